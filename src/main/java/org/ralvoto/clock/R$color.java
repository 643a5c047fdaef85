/*
 * Maps color resource names to the int identifiers that Android code passes to resource lookups in
 * place of the colors themselves. All 54 values share the upper half 0x7f0a, and their lower
 * halves fill 0x0000 through 0x0035 with no gaps. That range holds exactly 54 numbers, so each
 * identifier here is distinct. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it. A renumbered color therefore reaches callers only after they are
 * recompiled.
 */
package org.ralvoto.clock;

public final class R$color {
    /**
     * The lower halves follow no fixed order down this list: app_list_text is 0x0029 while the
     * espg_ entries further down hold 0x0000 to 0x0007.
     */
    public static final int app_list_text = 0x7f0a0029;
    public static final int app_list_toolbar_bk = 0x7f0a002a;
    public static final int app_list_toolbar_text = 0x7f0a002b;
    public static final int black = 0x7f0a0022;
    public static final int divider_item_background = 0x7f0a0033;
    /**
     * esbg_bottom_selected_color, at 0x0008, sits directly above the espg_ run of 0x0000 to 0x0007
     * in value, although its name sorts before that run.
     */
    public static final int esbg_bottom_selected_color = 0x7f0a0008;
    public static final int espg_background_color = 0x7f0a0007;
    public static final int espg_black_color = 0x7f0a0002;
    public static final int espg_bt_download_color = 0x7f0a0001;
    public static final int espg_bt_install_color = 0x7f0a0000;
    public static final int espg_gray_color = 0x7f0a0005;
    public static final int espg_green_color = 0x7f0a0004;
    public static final int espg_item_color = 0x7f0a0006;
    public static final int espg_red_color = 0x7f0a0003;
    public static final int geolocation_permissions_prompt_background = 0x7f0a0025;
    public static final int gesture_color = 0x7f0a0026;
    public static final int gray_background = 0x7f0a0032;
    /**
     * The ios_ entries take the consecutive values 0x000c to 0x0014, the navigation bar ones first
     * and ios_setting_bg_line_color last.
     */
    public static final int ios_navigation_bar_text_color = 0x7f0a000c;
    public static final int ios_navigation_bar_text_shadow_color = 0x7f0a000d;
    public static final int ios_navigation_bar_title_color = 0x7f0a000e;
    public static final int ios_navigation_bar_title_shadow_color = 0x7f0a000f;
    public static final int ios_setting_bg_line_color = 0x7f0a0014;
    public static final int ios_setting_label_color = 0x7f0a0010;
    public static final int ios_setting_text_edit_color = 0x7f0a0012;
    public static final int ios_setting_text_hint_color = 0x7f0a0011;
    public static final int ios_setting_text_shadow_color = 0x7f0a0013;
    public static final int iphone_gray = 0x7f0a0023;
    /**
     * The six lock_password_ entries take 0x0015 to 0x001a; lock_password_framework_color is the
     * lowest of them, although it is listed fourth.
     */
    public static final int lock_password_display_bk_color = 0x7f0a0017;
    public static final int lock_password_display_input_color = 0x7f0a0018;
    public static final int lock_password_focus_color = 0x7f0a001a;
    public static final int lock_password_framework_color = 0x7f0a0015;
    public static final int lock_password_grid_color = 0x7f0a0016;
    public static final int lock_password_number_color = 0x7f0a0019;
    public static final int new_status_bar_shadow_color = 0x7f0a000b;
    /**
     * password_text 0x001d and password_edit 0x001e follow username_text 0x001b and username_edit
     * 0x001c, so each text and edit pair is one apart.
     */
    public static final int password_edit = 0x7f0a001e;
    public static final int password_text = 0x7f0a001d;
    public static final int preferenceblue = 0x7f0a0031;
    public static final int preferencegray = 0x7f0a0030;
    public static final int radio_colors = 0x7f0a0035;
    public static final int search_hint = 0x7f0a0028;
    public static final int ssl_text_label = 0x7f0a001f;
    public static final int ssl_text_value = 0x7f0a0020;
    /**
     * text_disable, text_normal and text_press hold 0x002c to 0x002e in listing order.
     */
    public static final int text_disable = 0x7f0a002c;
    public static final int text_normal = 0x7f0a002d;
    public static final int text_press = 0x7f0a002e;
    public static final int title_bar_text_color = 0x7f0a0009;
    public static final int title_bar_title_color = 0x7f0a000a;
    public static final int titlebar_text_highlight = 0x7f0a002f;
    public static final int transparent = 0x7f0a0024;
    public static final int uncertain_gesture_color = 0x7f0a0027;
    public static final int username_edit = 0x7f0a001c;
    public static final int username_text = 0x7f0a001b;
    public static final int white = 0x7f0a0021;
    /**
     * world_item_tody is listed last and holds 0x0034, but the highest value here is radio_colors
     * at 0x0035.
     */
    public static final int world_item_tody = 0x7f0a0034;

    public R$color() {
    }
}
