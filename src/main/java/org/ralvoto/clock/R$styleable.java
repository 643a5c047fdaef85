/*
 * Pairs a one-element attribute array with index 0, which reads its only entry.
 */
package org.ralvoto.clock;

public final class R$styleable {
    public static final int CompoundButton_android_button = 0;
    public static final int[] CompoundButton = { 16843015 };

    public R$styleable() {
    }
}
