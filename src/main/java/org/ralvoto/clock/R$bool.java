/*
 * Holds the identifier of the is_check_update boolean resource; the boolean is read through it.
 */
package org.ralvoto.clock;

public final class R$bool {
    public static final int is_check_update = 0x7f0d0000;

    public R$bool() {
    }
}
