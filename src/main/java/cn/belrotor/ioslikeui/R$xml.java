/*
 * Holds the single XML resource ID, timezones, type 0x05 entry 0.
 */
package cn.belrotor.ioslikeui;

public final class R$xml {
    public static final int timezones=0x7f050000;
}
