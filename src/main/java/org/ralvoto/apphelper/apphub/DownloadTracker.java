package org.ralvoto.apphelper.apphub;
// SKELETON (compile only): to be replaced by the real class

final class DownloadTracker {
}
