/*
 * Holds one int ID per layout resource, the kind of value passed to setContentView or
 * LayoutInflater.inflate. All IDs share the 0x7f03 prefix, and their entry indices run from 0x00
 * to 0x3f in the same order as the alphabetical declarations, so each name's position gives its
 * entry: activity_test_download_main is 0x00 and worldclock_list_item is 0x3f. The view IDs these
 * layouts contain are in the id constants, not here.
 */
package cn.belrotor.ioslikeui;

public final class R$layout {
    public static final int activity_test_download_main=0x7f030000;
    /**
     * alarm, alarm_alert and alarm_list_item are three separate layouts; alarm_alert also appears
     * as a style name, but that style has its own ID with a different type byte.
     */
    public static final int alarm=0x7f030001;
    public static final int alarm_alert=0x7f030002;
    public static final int alarm_list_item=0x7f030003;
    public static final int app_hub_item=0x7f030004;
    public static final int browser_setting_main=0x7f030005;
    public static final int custom_alert_dialog=0x7f030006;
    public static final int dialog_view=0x7f030007;
    public static final int footer_line_layout=0x7f030008;
    public static final int guide_detail_view=0x7f030009;
    public static final int guide_download_notification_layout=0x7f03000a;
    public static final int guide_info_item=0x7f03000b;
    public static final int guide_info_title_item=0x7f03000c;
    public static final int guide_rotation_load_dialog=0x7f03000d;
    public static final int guide_uesr_guide_main=0x7f03000e;
    public static final int ios_abs_setting_activity=0x7f03000f;
    public static final int ios_like_navigation_bar=0x7f030010;
    /**
     * The iphone_* dialog layouts (0x11 to 0x17) and the license_iphone_* layouts (0x19 to 0x1d)
     * are separate sets, matching the plain and license_ view ID sets.
     */
    public static final int iphone_alert_dlg=0x7f030011;
    public static final int iphone_alert_dlg_item=0x7f030012;
    public static final int iphone_dlg=0x7f030013;
    public static final int iphone_dlg_ex=0x7f030014;
    public static final int iphone_dlg_middle_noicon_view=0x7f030015;
    public static final int iphone_dlg_middle_view=0x7f030016;
    public static final int iphone_progressbar_style=0x7f030017;
    public static final int laps=0x7f030018;
    public static final int license_iphone_dlg=0x7f030019;
    public static final int license_iphone_dlg_ex=0x7f03001a;
    public static final int license_iphone_dlg_message=0x7f03001b;
    public static final int license_iphone_dlg_middle_noicon_view=0x7f03001c;
    public static final int license_iphone_dlg_middle_view=0x7f03001d;
    public static final int list_container_descliption=0x7f03001e;
    public static final int list_container_header=0x7f03001f;
    public static final int list_container_listview=0x7f030020;
    public static final int list_container_title_icon_design=0x7f030021;
    public static final int main=0x7f030022;
    public static final int more_tab=0x7f030023;
    public static final int mydownload_app_hub_item=0x7f030024;
    public static final int new_status_bar=0x7f030025;
    public static final int notifcation_item=0x7f030026;
    public static final int push_msg_row=0x7f030027;
    public static final int repeatweek=0x7f030028;
    public static final int rotation_load_dialog=0x7f030029;
    public static final int search_world_item=0x7f03002a;
    public static final int searchworldclock=0x7f03002b;
    public static final int seekbar_style=0x7f03002c;
    /**
     * setting_line is a base layout and the setting_line_body_*, footer_* and header entries (0x2e
     * to 0x35) are separate pieces whose names line up with the header, body_* and *_footer view
     * IDs.
     */
    public static final int setting_line=0x7f03002d;
    public static final int setting_line_body_image=0x7f03002e;
    public static final int setting_line_body_seekbar=0x7f03002f;
    public static final int setting_line_body_spring=0x7f030030;
    public static final int setting_line_body_text=0x7f030031;
    public static final int setting_line_footer_label=0x7f030032;
    public static final int setting_line_footer_text=0x7f030033;
    public static final int setting_line_footer_toggle=0x7f030034;
    public static final int setting_line_header=0x7f030035;
    public static final int settings_delete_list=0x7f030036;
    public static final int settings_restore=0x7f030037;
    public static final int settings_restore_list=0x7f030038;
    public static final int stopwatch=0x7f030039;
    public static final int tab=0x7f03003a;
    public static final int test_main=0x7f03003b;
    public static final int timer=0x7f03003c;
    public static final int timer_item=0x7f03003d;
    public static final int worldclock=0x7f03003e;
    public static final int worldclock_list_item=0x7f03003f;
}
