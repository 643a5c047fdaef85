/*
 * Maps integer resource names to int identifiers, so each constant here is a lookup key rather
 * than the integer itself. The 24 values share the upper half 0x7f0b, and their lower halves fill
 * 0x0000 through 0x0017 with no gaps.
 */
package org.ralvoto.clock;

public final class R$integer {
    public static final int CELL_KEY_BACK = 0x7f0b0017;
    public static final int CELL_NOTINPUT = 0x7f0b000c;
    /**
     * CELL_NUMBER_n holds 0x7f0b000d plus n, so CELL_NUMBER_5 is 0x7f0b0012, not 5; the digit's
     * value has to be read through the resource.
     */
    public static final int CELL_NUMBER_0 = 0x7f0b000d;
    public static final int CELL_NUMBER_1 = 0x7f0b000e;
    public static final int CELL_NUMBER_2 = 0x7f0b000f;
    public static final int CELL_NUMBER_3 = 0x7f0b0010;
    public static final int CELL_NUMBER_4 = 0x7f0b0011;
    public static final int CELL_NUMBER_5 = 0x7f0b0012;
    public static final int CELL_NUMBER_6 = 0x7f0b0013;
    public static final int CELL_NUMBER_7 = 0x7f0b0014;
    public static final int CELL_NUMBER_8 = 0x7f0b0015;
    public static final int CELL_NUMBER_9 = 0x7f0b0016;
    /**
     * The lock_password_ identifiers take 0x0000 to 0x000b, with lock_password_base lowest and the
     * four back_ entries at 0x0008 to 0x000b.
     */
    public static final int lock_password_back_aspect = 0x7f0b0008;
    public static final int lock_password_back_item_scale = 0x7f0b000a;
    public static final int lock_password_back_scale = 0x7f0b0009;
    public static final int lock_password_back_width = 0x7f0b000b;
    public static final int lock_password_base = 0x7f0b0000;
    public static final int lock_password_display_number_scale = 0x7f0b0002;
    public static final int lock_password_display_scale = 0x7f0b0001;
    public static final int lock_password_framework_width = 0x7f0b0006;
    public static final int lock_password_grid_width = 0x7f0b0007;
    public static final int lock_password_number_scale = 0x7f0b0003;
    public static final int lock_password_round_radius_rx = 0x7f0b0004;
    public static final int lock_password_round_radius_ry = 0x7f0b0005;

    public R$integer() {
    }
}
