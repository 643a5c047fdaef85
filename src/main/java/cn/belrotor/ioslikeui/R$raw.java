/*
 * Holds the int IDs of the two raw resources, type 0x06 entries 0 and 1.
 */
package cn.belrotor.ioslikeui;

public final class R$raw {
    public static final int fallbackring=0x7f060000;
    public static final int in_call_alarm=0x7f060001;
}
