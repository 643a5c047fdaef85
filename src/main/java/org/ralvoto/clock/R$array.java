/*
 * Holds the single identifier of the share_contents array resource, not the array itself.
 */
package org.ralvoto.clock;

public final class R$array {
    public static final int share_contents = 0x7f0c0000;

    public R$array() {
    }
}
