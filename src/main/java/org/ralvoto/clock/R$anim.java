/*
 * Holds three animation resource identifiers whose values run one apart, from 0x7f040000 to
 * 0x7f040002.
 */
package org.ralvoto.clock;

public final class R$anim {
    public static final int fade_in_overshoot = 0x7f040000;
    public static final int progress_round = 0x7f040001;
    public static final int slide_down = 0x7f040002;
}
