/*
 * Maps dimension resource names to int identifiers, not to sizes. status_bar_height holds
 * 0x7f070008, and the actual size is looked up through it with Android's resource APIs. The 37
 * values share the upper half 0x7f07, and their lower halves fill 0x0000 through 0x0024, so each
 * identifier is distinct. Callers get copies of these constants when they are compiled, so a
 * change here needs them rebuilt.
 */
package org.ralvoto.clock;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f070000;
    /**
     * activity_title_size holds 0x0007, six above the vertical margin that follows it in the list;
     * the values skip over the espg_ entries at 0x0002 to 0x0006.
     */
    public static final int activity_title_size = 0x7f070007;
    public static final int activity_vertical_margin = 0x7f070001;
    public static final int alarm_padding_top = 0x7f070024;
    public static final int am_pm_text_size = 0x7f070020;
    public static final int app_hub_item_desc_text_size = 0x7f07001c;
    public static final int app_hub_item_title_only_text_size = 0x7f07001a;
    public static final int app_hub_item_title_text_size = 0x7f07001b;
    public static final int clock_margin = 0x7f070023;
    public static final int data_text_size_1 = 0x7f07001e;
    public static final int data_text_size_2 = 0x7f07001f;
    public static final int espg_icon_paddingLeft = 0x7f070006;
    public static final int espg_textview_big_big_size = 0x7f070002;
    public static final int espg_textview_big_size = 0x7f070003;
    public static final int espg_textview_size = 0x7f070004;
    public static final int espg_textview_small_size = 0x7f070005;
    /**
     * This entry breaks the name order between the espg_ and half_ entries and holds 0x000b, above
     * half_status_bar_height at 0x0009.
     */
    public static final int ralvoto_browser_promot_msg_height = 0x7f07000b;
    public static final int half_status_bar_height = 0x7f070009;
    public static final int icon_paddingTop = 0x7f07000c;
    /**
     * The ios_ text sizes run 0x000f to 0x0014, and the two ios_setting_line_custom_margin entries
     * sit just below them at 0x000d and 0x000e.
     */
    public static final int ios_activity_reture_btn_title_size = 0x7f070010;
    public static final int ios_activity_title_size = 0x7f07000f;
    public static final int ios_container_descliption_size = 0x7f070012;
    public static final int ios_container_header_size = 0x7f070011;
    public static final int ios_list_line_body_text_size = 0x7f070014;
    public static final int ios_list_line_header_text_size = 0x7f070013;
    public static final int ios_setting_line_custom_margin_left = 0x7f07000d;
    public static final int ios_setting_line_custom_margin_right = 0x7f07000e;
    public static final int iphone_dlg_promot_btn_size = 0x7f07000a;
    public static final int license_iphone_dlg_promot_btn_size = 0x7f07001d;
    /**
     * The setting_line_ dimensions take 0x0015 to 0x0019: header margin, footer margin, drawable
     * padding, then the horizontal and vertical padding.
     */
    public static final int setting_line_drawable_padding = 0x7f070017;
    public static final int setting_line_footer_margin_right = 0x7f070016;
    public static final int setting_line_header_margin_left = 0x7f070015;
    public static final int setting_line_padding_h = 0x7f070018;
    public static final int setting_line_padding_v = 0x7f070019;
    public static final int status_bar_height = 0x7f070008;
    public static final int world_bottom_padding = 0x7f070021;
    /**
     * The highest value, 0x0024, belongs to alarm_padding_top near the top of the list, not to
     * this last entry.
     */
    public static final int world_time_text_size = 0x7f070022;

    public R$dimen() {
    }
}
