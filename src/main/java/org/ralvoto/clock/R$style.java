/*
 * Maps style names to int identifiers with the upper half 0x7f09, whose lower halves fill 0x0000
 * to 0x0013 with no gaps across 20 constants. Values do not follow listing order; for example
 * IPhoneAlertDialogWindowAnim is 0x000a, listed above IPhoneDialog at 0x0009.
 */
package org.ralvoto.clock;

public final class R$style {
    public static final int AppBaseTheme = 0x7f090000;
    public static final int AppTheme = 0x7f090001;
    public static final int IPhoneAlertDialogWindowAnim = 0x7f09000a;
    public static final int IPhoneDialog = 0x7f090009;
    public static final int Theme_Transparent = 0x7f090002;
    /**
     * WorkspaceIcon and WorkspaceIcon_Portrait are consecutive, at 0x0007 and 0x0008.
     */
    public static final int WorkspaceIcon = 0x7f090007;
    public static final int WorkspaceIcon_Portrait = 0x7f090008;
    public static final int alarm_alert = 0x7f09000e;
    public static final int alarm_list_left_column = 0x7f09000f;
    public static final int alert_custom_dialog = 0x7f09000c;
    public static final int button_style = 0x7f090011;
    public static final int clock = 0x7f09000d;
    public static final int custom_dialog = 0x7f090004;
    /**
     * license_IPhoneDialog holds 0x000b, next to IPhoneDialog's 0x0009 only by value order.
     */
    public static final int license_IPhoneDialog = 0x7f09000b;
    public static final int rotation_load_dialog = 0x7f090003;
    public static final int title_btn_style = 0x7f090010;
    public static final int titleLayoutStyle = 0x7f090005;
    public static final int titleTextStyle = 0x7f090006;
    /**
     * world_item_style and world_item_style_1 hold the two highest values, 0x0012 and 0x0013.
     */
    public static final int world_item_style = 0x7f090012;
    public static final int world_item_style_1 = 0x7f090013;

    public R$style() {
    }
}
