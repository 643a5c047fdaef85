/*
 * Holds the identifier of the timezones XML resource, not its parsed contents.
 */
package org.ralvoto.clock;

public final class R$xml {
    public static final int timezones = 0x7f050000;

    public R$xml() {
    }
}
