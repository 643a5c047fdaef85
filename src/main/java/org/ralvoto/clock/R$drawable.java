/*
 * Maps drawable resource names to the int identifiers that Java code hands to Android resource
 * lookups instead of the images. All 227 values share the upper half 0x7f02, and their lower
 * halves cover 0x0000 through 0x00e2, exactly 227 numbers, so each identifier is distinct. Entries
 * appear by name, so the value order breaks wherever name order and value order differ, most
 * visibly near the end. Each field is a compile-time constant, so javac copies its value into each
 * class that reads it. A renumbered drawable therefore takes effect in callers only after they are
 * recompiled.
 */
package org.ralvoto.clock;

public final class R$drawable {
    /**
     * From add_alarm_bg at 0x0000 down to round_corner_top_pressed at 0x00b2, each entry is one
     * above the previous, so an entry's position in that run gives its value.
     */
    public static final int add_alarm_bg = 0x7f020000;
    /**
     * The alertex_dlg_ names take 0x0001 to 0x0006: the two backgrounds come first, then the four
     * button entries.
     */
    public static final int alertex_dlg_bk = 0x7f020001;
    public static final int alertex_dlg_bk_custom = 0x7f020002;
    public static final int alertex_dlg_btn_negative = 0x7f020003;
    public static final int alertex_dlg_btn_normal = 0x7f020004;
    public static final int alertex_dlg_btn_positive = 0x7f020005;
    public static final int alertex_dlg_btn_press = 0x7f020006;
    public static final int app_hub_item_textcolor = 0x7f020007;
    public static final int app_web_browser_sm = 0x7f020008;
    /**
     * arrow_left, arrow_left_light and arrow_left_normal share a prefix and hold 0x0009 to 0x000b.
     */
    public static final int arrow_left = 0x7f020009;
    public static final int arrow_left_light = 0x7f02000a;
    public static final int arrow_left_normal = 0x7f02000b;
    public static final int baidu = 0x7f02000c;
    public static final int bg_bar_clock = 0x7f02000d;
    public static final int bg_scroller_alarm = 0x7f02000e;
    public static final int bg_shadow_clock = 0x7f02000f;
    public static final int bg_shadow_clock_top = 0x7f020010;
    public static final int bg_theme_white = 0x7f020011;
    public static final int blue_shape_rounded_rectangle = 0x7f020012;
    public static final int bright_less = 0x7f020013;
    public static final int bright_more = 0x7f020014;
    /**
     * btn_alarm_ entries hold 0x0015 to 0x0017, and the btn_theme_apply_ trio follows at 0x0018 to
     * 0x001a.
     */
    public static final int btn_alarm_hover = 0x7f020015;
    public static final int btn_alarm_ok_se = 0x7f020016;
    public static final int btn_alarm_yes_normal = 0x7f020017;
    public static final int btn_theme_apply_grey = 0x7f020018;
    public static final int btn_theme_apply_normal = 0x7f020019;
    public static final int btn_theme_apply_selected = 0x7f02001a;
    public static final int default_icon = 0x7f02001b;
    public static final int devideline_fafafa = 0x7f02001c;
    public static final int dialog = 0x7f02001d;
    public static final int esa_divider = 0x7f02001e;
    public static final int espiermobi = 0x7f02001f;
    public static final int gl_buttom_press = 0x7f020020;
    /**
     * The twelve guide_ entries run from 0x0021 to 0x002c without a break.
     */
    public static final int guide_bg_theme_bgpic = 0x7f020021;
    public static final int guide_bg_theme_bgpicselected = 0x7f020022;
    public static final int guide_download = 0x7f020023;
    public static final int guide_failed_to_load = 0x7f020024;
    public static final int guide_ic_launcher = 0x7f020025;
    public static final int guide_icon_substitude = 0x7f020026;
    public static final int guide_installed = 0x7f020027;
    public static final int guide_listview_divider = 0x7f020028;
    public static final int guide_pic = 0x7f020029;
    public static final int guide_similarity = 0x7f02002a;
    public static final int guide_skip = 0x7f02002b;
    public static final int guide_theme_row_item_se = 0x7f02002c;
    public static final int hub_notification = 0x7f02002d;
    /**
     * The ic_ run spans 76 entries, from ic_add_alarm_gbk at 0x002e to ic_wathet_up_1 at 0x0079.
     */
    public static final int ic_add_alarm_gbk = 0x7f02002e;
    public static final int ic_add_down = 0x7f02002f;
    public static final int ic_add_up = 0x7f020030;
    public static final int ic_app_icon = 0x7f020031;
    public static final int ic_arrow_gray = 0x7f020032;
    public static final int ic_arrow_rightarrow = 0x7f020033;
    public static final int ic_arrows_black = 0x7f020034;
    public static final int ic_arrows_white = 0x7f020035;
    public static final int ic_blue_up = 0x7f020036;
    /**
     * ic_button_1 to ic_button_3 hold 0x0037 to 0x0039, and the named ic_button_ entries continue
     * to ic_button_start at 0x0044, fourteen values in all.
     */
    public static final int ic_button_1 = 0x7f020037;
    public static final int ic_button_2 = 0x7f020038;
    public static final int ic_button_3 = 0x7f020039;
    public static final int ic_button_add = 0x7f02003a;
    public static final int ic_button_big_blue = 0x7f02003b;
    public static final int ic_button_big_gray = 0x7f02003c;
    public static final int ic_button_big_green = 0x7f02003d;
    public static final int ic_button_big_transparent_green = 0x7f02003e;
    public static final int ic_button_darkgray = 0x7f02003f;
    public static final int ic_button_delete = 0x7f020040;
    public static final int ic_button_green = 0x7f020041;
    public static final int ic_button_lightgray = 0x7f020042;
    public static final int ic_button_red = 0x7f020043;
    public static final int ic_button_start = 0x7f020044;
    public static final int ic_checkoff = 0x7f020045;
    public static final int ic_checkon = 0x7f020046;
    /**
     * The black and white variants of a face part sit one apart: ic_clock_ at 0x0047 and 0x0048,
     * ic_hour_ at 0x0050 and 0x0051, ic_minute_ at 0x0057 and 0x0058.
     */
    public static final int ic_clock_black = 0x7f020047;
    public static final int ic_clock_white = 0x7f020048;
    public static final int ic_delete_down = 0x7f020049;
    public static final int ic_delete_up = 0x7f02004a;
    public static final int ic_delivery = 0x7f02004b;
    public static final int ic_dustyblue_down = 0x7f02004c;
    public static final int ic_dustyblue_down_1 = 0x7f02004d;
    public static final int ic_edit_landscape = 0x7f02004e;
    public static final int ic_edit_portrait = 0x7f02004f;
    public static final int ic_hour_black = 0x7f020050;
    public static final int ic_hour_white = 0x7f020051;
    public static final int ic_icdesign_point = 0x7f020052;
    public static final int ic_img_sort = 0x7f020053;
    public static final int ic_launcher = 0x7f020054;
    public static final int ic_light_dark_button = 0x7f020055;
    public static final int ic_list_item_bg = 0x7f020056;
    public static final int ic_minute_black = 0x7f020057;
    public static final int ic_minute_white = 0x7f020058;
    /**
     * The six ic_preference_ entries hold 0x0059 to 0x005e and pair a normal and a pressed name
     * for the last, plain and top forms.
     */
    public static final int ic_preference_last_normal = 0x7f020059;
    public static final int ic_preference_last_pressed = 0x7f02005a;
    public static final int ic_preference_normal = 0x7f02005b;
    public static final int ic_preference_pressed = 0x7f02005c;
    public static final int ic_preference_top_normal = 0x7f02005d;
    public static final int ic_preference_top_pressed = 0x7f02005e;
    public static final int ic_search_edit = 0x7f02005f;
    public static final int ic_search_fork = 0x7f020060;
    public static final int ic_search_magnifier = 0x7f020061;
    public static final int ic_second_red = 0x7f020062;
    public static final int ic_select_item = 0x7f020063;
    /**
     * Each tab name has a plain, a _selected and an _unselected entry on consecutive values, so
     * for ic_tab_worldclock at 0x0073 the selected one is 0x0074 and the unselected one is 0x0075.
     */
    public static final int ic_tab_alarm = 0x7f020064;
    public static final int ic_tab_alarm_selected = 0x7f020065;
    public static final int ic_tab_alarm_unselected = 0x7f020066;
    public static final int ic_tab_bg = 0x7f020067;
    /**
     * ic_tab_bg 0x0067, ic_tab_label 0x0068, ic_tab_selected 0x006c and ic_tabs_bg 0x0076 sit
     * between the tab triples because of name order.
     */
    public static final int ic_tab_label = 0x7f020068;
    public static final int ic_tab_more = 0x7f020069;
    public static final int ic_tab_more_selected = 0x7f02006a;
    public static final int ic_tab_more_unselected = 0x7f02006b;
    public static final int ic_tab_selected = 0x7f02006c;
    public static final int ic_tab_stopwatch = 0x7f02006d;
    public static final int ic_tab_stopwatch_selected = 0x7f02006e;
    public static final int ic_tab_stopwatch_unselected = 0x7f02006f;
    public static final int ic_tab_timer = 0x7f020070;
    public static final int ic_tab_timer_selected = 0x7f020071;
    public static final int ic_tab_timer_unselected = 0x7f020072;
    public static final int ic_tab_worldclock = 0x7f020073;
    public static final int ic_tab_worldclock_selected = 0x7f020074;
    public static final int ic_tab_worldclock_unselected = 0x7f020075;
    public static final int ic_tabs_bg = 0x7f020076;
    public static final int ic_timer_bg = 0x7f020077;
    public static final int ic_wathet_up = 0x7f020078;
    public static final int ic_wathet_up_1 = 0x7f020079;
    public static final int icon_apphub_more = 0x7f02007a;
    /**
     * Sorting by name puts icon_loading10 to icon_loading12 at 0x007c to 0x007e, between
     * icon_loading1 at 0x007b and icon_loading2 at 0x007f. For n from 2 to 9, frame n holds 0x007d
     * plus n, so icon_loading9 is 0x0086. Stepping through the frames by value therefore gives 1,
     * 10, 11, 12, 2 and so on, and code that needs frame order has to list the names.
     */
    public static final int icon_loading1 = 0x7f02007b;
    public static final int icon_loading10 = 0x7f02007c;
    public static final int icon_loading11 = 0x7f02007d;
    public static final int icon_loading12 = 0x7f02007e;
    public static final int icon_loading2 = 0x7f02007f;
    public static final int icon_loading3 = 0x7f020080;
    public static final int icon_loading4 = 0x7f020081;
    public static final int icon_loading5 = 0x7f020082;
    public static final int icon_loading6 = 0x7f020083;
    public static final int icon_loading7 = 0x7f020084;
    public static final int icon_loading8 = 0x7f020085;
    public static final int icon_loading9 = 0x7f020086;
    /**
     * The ioslike_ entries run 0x0087 to 0x0093; each arrow and right button has a plain, a normal
     * and a pressed entry.
     */
    public static final int ioslike_arrow_left_btn = 0x7f020087;
    public static final int ioslike_arrow_left_btn_normal = 0x7f020088;
    public static final int ioslike_arrow_left_btn_pressed = 0x7f020089;
    public static final int ioslike_listview_first_item = 0x7f02008a;
    public static final int ioslike_listview_item = 0x7f02008b;
    public static final int ioslike_listview_last_item = 0x7f02008c;
    public static final int ioslike_listview_single_item = 0x7f02008d;
    public static final int ioslike_right_btn = 0x7f02008e;
    public static final int ioslike_right_btn_normal = 0x7f02008f;
    public static final int ioslike_right_btn_pressed = 0x7f020090;
    public static final int ioslike_toggle_blue = 0x7f020091;
    public static final int ioslike_toggle_mask = 0x7f020092;
    public static final int ioslike_toggle_orange = 0x7f020093;
    /**
     * The iphone_ entries hold 0x0094 to 0x009f, and the five iphone_dlg_btn_ entries among them
     * take 0x0099 to 0x009d.
     */
    public static final int iphone_btn_disable = 0x7f020094;
    public static final int iphone_btn_normal = 0x7f020095;
    public static final int iphone_btn_press = 0x7f020096;
    public static final int iphone_button = 0x7f020097;
    public static final int iphone_dlg_bk = 0x7f020098;
    public static final int iphone_dlg_btn_negative = 0x7f020099;
    public static final int iphone_dlg_btn_neutral = 0x7f02009a;
    public static final int iphone_dlg_btn_normal = 0x7f02009b;
    public static final int iphone_dlg_btn_positive = 0x7f02009c;
    public static final int iphone_dlg_btn_press = 0x7f02009d;
    public static final int iphone_navigation_bar_bk = 0x7f02009e;
    public static final int iphone_navigation_bk_color = 0x7f02009f;
    /**
     * The six license_iphone_dlg_ entries at 0x00a0 to 0x00a5 repeat the suffixes of iphone_dlg_bk
     * and the five iphone_dlg_btn_ names. They hold their own values, so
     * license_iphone_dlg_btn_positive is 0x00a4 while iphone_dlg_btn_positive is 0x009c.
     */
    public static final int license_iphone_dlg_bk = 0x7f0200a0;
    public static final int license_iphone_dlg_btn_negative = 0x7f0200a1;
    public static final int license_iphone_dlg_btn_neutral = 0x7f0200a2;
    public static final int license_iphone_dlg_btn_normal = 0x7f0200a3;
    public static final int license_iphone_dlg_btn_positive = 0x7f0200a4;
    public static final int license_iphone_dlg_btn_press = 0x7f0200a5;
    public static final int listview_divider = 0x7f0200a6;
    public static final int listview_selector = 0x7f0200a7;
    public static final int logo = 0x7f0200a8;
    public static final int map_clock = 0x7f0200a9;
    public static final int noticetextcolor = 0x7f0200aa;
    /**
     * The preferencelayoutbackgroundmainview entries end in body, foot and head and hold 0x00ab to
     * 0x00ad in that order.
     */
    public static final int preferencelayoutbackgroundmainviewbody = 0x7f0200ab;
    public static final int preferencelayoutbackgroundmainviewfoot = 0x7f0200ac;
    public static final int preferencelayoutbackgroundmainviewhead = 0x7f0200ad;
    public static final int rectangle_pressed = 0x7f0200ae;
    public static final int round = 0x7f0200af;
    /**
     * The three round_corner_ entries close the unbroken run at 0x00b0 to 0x00b2.
     */
    public static final int round_corner_bottom_pressed = 0x7f0200b0;
    public static final int round_corner_full_pressed = 0x7f0200b1;
    public static final int round_corner_top_pressed = 0x7f0200b2;
    /**
     * search_clear_default_icon holds 0x00e2, the highest value in the table, although name order
     * places it here; the next entry drops back to 0x00b3.
     */
    public static final int search_clear_default_icon = 0x7f0200e2;
    public static final int seekbar_thumb = 0x7f0200b3;
    /**
     * The segment_ entries fill 0x00b4 to 0x00ce. Each grey and white radio position has a base, a
     * _focus and a _press entry, so the left, middle and right bases are three apart: grey at
     * 0x00b8, 0x00bb and 0x00be.
     */
    public static final int segment_button = 0x7f0200b4;
    public static final int segment_grey = 0x7f0200b5;
    public static final int segment_grey_focus = 0x7f0200b6;
    public static final int segment_grey_press = 0x7f0200b7;
    public static final int segment_radio_grey_left = 0x7f0200b8;
    public static final int segment_radio_grey_left_focus = 0x7f0200b9;
    public static final int segment_radio_grey_left_press = 0x7f0200ba;
    public static final int segment_radio_grey_middle = 0x7f0200bb;
    public static final int segment_radio_grey_middle_focus = 0x7f0200bc;
    public static final int segment_radio_grey_middle_press = 0x7f0200bd;
    public static final int segment_radio_grey_right = 0x7f0200be;
    public static final int segment_radio_grey_right_focus = 0x7f0200bf;
    public static final int segment_radio_grey_right_press = 0x7f0200c0;
    /**
     * segment_radio_left, _middle and _right, without a color in the name, hold 0x00c1 to 0x00c3,
     * between the grey and white sets.
     */
    public static final int segment_radio_left = 0x7f0200c1;
    public static final int segment_radio_middle = 0x7f0200c2;
    public static final int segment_radio_right = 0x7f0200c3;
    public static final int segment_radio_white_left = 0x7f0200c4;
    public static final int segment_radio_white_left_focus = 0x7f0200c5;
    public static final int segment_radio_white_left_press = 0x7f0200c6;
    public static final int segment_radio_white_middle = 0x7f0200c7;
    public static final int segment_radio_white_middle_focus = 0x7f0200c8;
    public static final int segment_radio_white_middle_press = 0x7f0200c9;
    public static final int segment_radio_white_right = 0x7f0200ca;
    public static final int segment_radio_white_right_focus = 0x7f0200cb;
    public static final int segment_radio_white_right_press = 0x7f0200cc;
    public static final int segment_white = 0x7f0200cd;
    public static final int segment_white_focus = 0x7f0200ce;
    public static final int select = 0x7f0200cf;
    public static final int settings_bg = 0x7f0200d0;
    public static final int shape_rounded_rectangle = 0x7f0200d1;
    public static final int slide_round_normal = 0x7f0200d2;
    public static final int slide_round_pressed = 0x7f0200d3;
    /**
     * sound_off and sound_on are one apart, at 0x00d4 and 0x00d5.
     */
    public static final int sound_off = 0x7f0200d4;
    public static final int sound_on = 0x7f0200d5;
    public static final int stat_notify_alarm = 0x7f0200d6;
    /**
     * suggestion_background_default holds 0x00e1 and is the second of three entries above 0x00df
     * that name order places among lower values.
     */
    public static final int suggestion_background_default = 0x7f0200e1;
    public static final int theme_list_btn_se = 0x7f0200d7;
    public static final int title_button_back = 0x7f0200d8;
    public static final int title_button_back_press = 0x7f0200d9;
    public static final int title_tool_bar_title = 0x7f0200da;
    public static final int topbar_bg = 0x7f0200db;
    public static final int trans_status_bar = 0x7f0200dc;
    /**
     * translucent_background holds 0x00e0, and the entries after it go back to 0x00dd through
     * 0x00df.
     */
    public static final int translucent_background = 0x7f0200e0;
    public static final int unselect = 0x7f0200dd;
    public static final int wheel_bg = 0x7f0200de;
    /**
     * wheel_val is listed last but holds 0x00df, below the three out-of-order entries at 0x00e0 to
     * 0x00e2.
     */
    public static final int wheel_val = 0x7f0200df;

    /**
     * All members are static, so an instance made by this public constructor carries no state.
     */
    public R$drawable() {
    }
}
