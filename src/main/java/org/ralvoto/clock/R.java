package org.ralvoto.clock;

public final class R {
}
