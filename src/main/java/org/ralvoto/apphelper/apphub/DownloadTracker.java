package org.ralvoto.apphelper.apphub;

/**
 * Holder for AppHubManager's download tracking; nothing uses it yet
 */
final class DownloadTracker {
}
