/*
 * Holds the identifiers of two raw resources, fallbackring and in_call_alarm, one apart.
 */
package org.ralvoto.clock;

public final class R$raw {
    public static final int fallbackring = 0x7f060000;
    public static final int in_call_alarm = 0x7f060001;

    public R$raw() {
    }
}
