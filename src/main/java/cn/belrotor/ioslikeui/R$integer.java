/*
 * Holds the resource IDs of integer values, all under type 0x0b with entries 0x00 to 0x17 in
 * declaration order. Each constant is the ID of a value, not the value itself; the number is read
 * from the app's resources at runtime, for example through Resources.getInteger.
 */
package cn.belrotor.ioslikeui;

public final class R$integer {
    public static final int lock_password_base=0x7f0b0000;
    public static final int lock_password_display_scale=0x7f0b0001;
    public static final int lock_password_display_number_scale=0x7f0b0002;
    public static final int lock_password_number_scale=0x7f0b0003;
    public static final int lock_password_round_radius_rx=0x7f0b0004;
    public static final int lock_password_round_radius_ry=0x7f0b0005;
    public static final int lock_password_framework_width=0x7f0b0006;
    public static final int lock_password_grid_width=0x7f0b0007;
    public static final int lock_password_back_aspect=0x7f0b0008;
    public static final int lock_password_back_scale=0x7f0b0009;
    public static final int lock_password_back_item_scale=0x7f0b000a;
    public static final int lock_password_back_width=0x7f0b000b;
    public static final int CELL_NOTINPUT=0x7f0b000c;
    /**
     * CELL_NUMBER_0 through CELL_NUMBER_9 take consecutive entries 0x0d to 0x16, so CELL_NUMBER_7
     * is 0x7f0b000d + 7 = 0x7f0b0014; this offset applies to the IDs and says nothing about the
     * integers they refer to.
     */
    public static final int CELL_NUMBER_0=0x7f0b000d;
    public static final int CELL_NUMBER_1=0x7f0b000e;
    public static final int CELL_NUMBER_2=0x7f0b000f;
    public static final int CELL_NUMBER_3=0x7f0b0010;
    public static final int CELL_NUMBER_4=0x7f0b0011;
    public static final int CELL_NUMBER_5=0x7f0b0012;
    public static final int CELL_NUMBER_6=0x7f0b0013;
    public static final int CELL_NUMBER_7=0x7f0b0014;
    public static final int CELL_NUMBER_8=0x7f0b0015;
    public static final int CELL_NUMBER_9=0x7f0b0016;
    public static final int CELL_KEY_BACK=0x7f0b0017;
}
