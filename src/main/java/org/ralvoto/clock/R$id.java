/*
 * Maps view id names to the int values that layout and activity code uses to find views, each a
 * compile-time constant that compiled callers keep a copy of. There are 192 constants with the
 * upper half 0x7f0e, and their lower halves span 0x0000 to 0x00bf, a range of exactly 192 numbers.
 * Names are listed with capitalized ones first, and several names differ only in case or an
 * underscore while holding different values. Picking the wrong one of such a pair finds a
 * different view, or none.
 */
package org.ralvoto.clock;

public final class R$id {
    /**
     * LinearLayout holds 0x001b and ScrollView 0x001a, while the similar scrollView is 0x0054, so
     * ScrollView and scrollView differ only in the case of one letter yet name different ids.
     */
    public static final int LinearLayout = 0x7f0e001b;
    public static final int ScrollView = 0x7f0e001a;
    public static final int add_btn = 0x7f0e0005;
    /**
     * The alarm item ids run 0x000b to 0x0013: edit layout, edit image, item layout, time,
     * alarm_am_pm, name, then the checkon, arrow and delete images. alarm_am_pm sits inside that
     * run despite its different prefix.
     */
    public static final int alarm_am_pm = 0x7f0e000f;
    public static final int alarm_item_edit_layout = 0x7f0e000b;
    public static final int alarm_item_img_arrow = 0x7f0e0012;
    public static final int alarm_item_img_checkon = 0x7f0e0011;
    public static final int alarm_item_img_delete = 0x7f0e0013;
    public static final int alarm_item_img_edit = 0x7f0e000c;
    public static final int alarm_item_layout = 0x7f0e000d;
    public static final int alarm_item_name = 0x7f0e0010;
    public static final int alarm_item_time = 0x7f0e000e;
    public static final int alarm_list = 0x7f0e0006;
    public static final int alarm_name_layout = 0x7f0e0027;
    public static final int alertTitle = 0x7f0e0007;
    /**
     * am_pm, hour and minutes hold 0x002a to 0x002c and are separate ids from alarm_am_pm at
     * 0x000f and clock_item_am_pm at 0x00bc.
     */
    public static final int am_pm = 0x7f0e002a;
    public static final int analogClock = 0x7f0e00be;
    public static final int app_desc = 0x7f0e0017;
    public static final int app_hub_item = 0x7f0e0014;
    public static final int app_icon = 0x7f0e0015;
    public static final int app_title = 0x7f0e0016;
    public static final int arrayImage = 0x7f0e00ad;
    public static final int audioName = 0x7f0e00ae;
    public static final int bg_weight = 0x7f0e004c;
    /**
     * The body_ ids at 0x0098 to 0x009b sit between header at 0x0097 and the footer ids
     * toggle_footer, text_footer and label_footer at 0x009c to 0x009e.
     */
    public static final int body_image = 0x7f0e009a;
    public static final int body_seekbar = 0x7f0e0099;
    public static final int body_spring = 0x7f0e0098;
    public static final int body_text = 0x7f0e009b;
    public static final int bt_online_guide = 0x7f0e0050;
    public static final int bt_skip = 0x7f0e0049;
    public static final int buttomLayout = 0x7f0e00b0;
    /**
     * button1 holds 0x0000, the lowest id; textView2, editText1, editText2, edit_btn and add_btn
     * follow at 0x0001 to 0x0005.
     */
    public static final int button1 = 0x7f0e0000;
    public static final int button4 = 0x7f0e00a7;
    public static final int button5 = 0x7f0e00a8;
    public static final int buttonLeft = 0x7f0e0057;
    public static final int buttonRight = 0x7f0e0059;
    public static final int button_layout = 0x7f0e005e;
    /**
     * cancelBtn holds 0x00b1 and cancel_btn holds 0x0018; the two names differ only in spelling
     * style yet are distinct ids.
     */
    public static final int cancelBtn = 0x7f0e00b1;
    public static final int cancel_btn = 0x7f0e0018;
    public static final int caulk_lable = 0x7f0e0025;
    public static final int choosetimelayout = 0x7f0e00aa;
    /**
     * The clock item ids run 0x00b7 to 0x00bd, with clock_right_content at 0x00ba among them
     * despite its prefix.
     */
    public static final int clock_item_am_pm = 0x7f0e00bc;
    public static final int clock_item_city = 0x7f0e00b9;
    public static final int clock_item_img_edit = 0x7f0e00b7;
    public static final int clock_item_layout = 0x7f0e00b8;
    public static final int clock_item_time_layout = 0x7f0e00bb;
    public static final int clock_item_tody = 0x7f0e00bd;
    public static final int clock_right_content = 0x7f0e00ba;
    public static final int close_layout = 0x7f0e0024;
    public static final int contentLayout = 0x7f0e00b3;
    public static final int content_txt_view = 0x7f0e005f;
    /**
     * The custom alert ids hold 0x002d to 0x0030: icon, title, message_content, then
     * custom_alert_btn_0k.
     */
    public static final int custom_alert_btn_0k = 0x7f0e0030;
    public static final int custom_alert_icon = 0x7f0e002d;
    public static final int custom_alert_title = 0x7f0e002e;
    public static final int custom_icon = 0x7f0e0060;
    /**
     * There are three progress pairs with separate values: detail_load_progress_ at 0x0035 and
     * 0x0036, guide_load_progress_ at 0x0044 and 0x0045, and load_progress_ at 0x008d and 0x008e.
     */
    public static final int detail_load_progress_imageview = 0x7f0e0035;
    public static final int detail_load_progress_textview = 0x7f0e0036;
    public static final int dismiss = 0x7f0e000a;
    public static final int download_button = 0x7f0e0070;
    public static final int editText1 = 0x7f0e0002;
    public static final int editText2 = 0x7f0e0003;
    public static final int edit_btn = 0x7f0e0004;
    public static final int edit_title_name = 0x7f0e0031;
    /**
     * Each ordinal from first to seven has a layout, text and arrow id on consecutive values. Each
     * ordinal starts three above the previous one, so seven_layout is 0x0078 plus 6 times 3, or
     * 0x008a.
     */
    public static final int first_arrow = 0x7f0e007a;
    public static final int first_layout = 0x7f0e0078;
    public static final int first_text = 0x7f0e0079;
    public static final int five_arrow = 0x7f0e0086;
    public static final int five_layout = 0x7f0e0084;
    public static final int five_text = 0x7f0e0085;
    public static final int fl_all_layout = 0x7f0e0047;
    public static final int fl_layout = 0x7f0e004b;
    public static final int four_arrow = 0x7f0e0083;
    public static final int four_layout = 0x7f0e0081;
    public static final int four_text = 0x7f0e0082;
    public static final int frame_container = 0x7f0e005d;
    /**
     * The guide_load_progress_ group also holds guide_load_progress_ll at 0x0043 and
     * guide_load_progress_cancle at 0x0046, around the image and text pair.
     */
    public static final int guide_load_progress_cancle = 0x7f0e0046;
    public static final int guide_load_progress_imageview = 0x7f0e0044;
    public static final int guide_load_progress_ll = 0x7f0e0043;
    public static final int guide_load_progress_textview = 0x7f0e0045;
    public static final int header = 0x7f0e0097;
    public static final int hour = 0x7f0e002b;
    public static final int icon_designer_new = 0x7f0e006d;
    public static final int icon_designer_origin = 0x7f0e006c;
    public static final int image = 0x7f0e0037;
    public static final int imge_checkon = 0x7f0e0026;
    public static final int ioslikeui_settings_main = 0x7f0e0051;
    /**
     * iphone_dlg and its companion ids take 0x005a to 0x0060, while the license_ ids with matching
     * suffixes take 0x0063 to 0x0069. license_custom_icon is 0x0069, not 0x0060.
     */
    public static final int iphone_dlg = 0x7f0e005a;
    public static final int iphone_dlg_top_layout = 0x7f0e005b;
    public static final int iv_detail = 0x7f0e0033;
    public static final int iv_icon = 0x7f0e003c;
    public static final int label_footer = 0x7f0e009e;
    /**
     * lapno and laptime hold 0x0061 and 0x0062; the separate stopwatch ids lapwatch, mainwatch,
     * leftbutton, rightbutton and laps run 0x00a0 to 0x00a4.
     */
    public static final int lapno = 0x7f0e0061;
    public static final int laps = 0x7f0e00a4;
    public static final int laptime = 0x7f0e0062;
    public static final int lapwatch = 0x7f0e00a0;
    public static final int leftbutton = 0x7f0e00a2;
    public static final int license_button_layout = 0x7f0e0066;
    public static final int license_content_txt_view = 0x7f0e0068;
    public static final int license_custom_icon = 0x7f0e0069;
    public static final int license_frame_container = 0x7f0e0065;
    public static final int license_iphone_dlg_top_layout = 0x7f0e0063;
    public static final int license_message = 0x7f0e0067;
    public static final int license_title_view = 0x7f0e0064;
    public static final int line = 0x7f0e0009;
    public static final int lineLayout = 0x7f0e00bf;
    public static final int linearContainer = 0x7f0e0056;
    public static final int list_container_header_content = 0x7f0e006b;
    public static final int list_container_header_text = 0x7f0e006a;
    /**
     * list_view holds 0x004e and listview holds 0x006f, two ids separated only by an underscore.
     */
    public static final int list_view = 0x7f0e004e;
    public static final int listview = 0x7f0e006f;
    public static final int ll_detail = 0x7f0e0032;
    public static final int ll_rotaAnimi = 0x7f0e0034;
    public static final int load_progress_imageview = 0x7f0e008d;
    public static final int load_progress_textview = 0x7f0e008e;
    public static final int mainContainer = 0x7f0e0055;
    public static final int mainwatch = 0x7f0e00a1;
    public static final int message_content = 0x7f0e002f;
    public static final int minutes = 0x7f0e002c;
    public static final int name = 0x7f0e0038;
    public static final int name_lable = 0x7f0e0028;
    public static final int navigationbar = 0x7f0e0053;
    public static final int no_world_clock = 0x7f0e00b5;
    public static final int notice_content = 0x7f0e0076;
    public static final int notice_image = 0x7f0e0074;
    public static final int notice_title = 0x7f0e0075;
    public static final int notifce_layout = 0x7f0e0073;
    /**
     * progressBar at 0x0071 and progressbar at 0x003a differ only in case and name different ids.
     */
    public static final int progressBar = 0x7f0e0071;
    public static final int progressbar = 0x7f0e003a;
    public static final int relativeLayout1 = 0x7f0e001d;
    public static final int relayout = 0x7f0e00b6;
    public static final int repeat_lable = 0x7f0e001e;
    public static final int repeat_layout = 0x7f0e001c;
    public static final int return_btn = 0x7f0e0077;
    public static final int right_arrow = 0x7f0e001f;
    public static final int rightbutton = 0x7f0e00a3;
    public static final int rl_item = 0x7f0e003b;
    public static final int rl_one = 0x7f0e0048;
    public static final int save_btn = 0x7f0e0019;
    public static final int scrollView = 0x7f0e0054;
    /**
     * The search ids run 0x0091 to 0x0096, from search_title to search_wrold_clock_list.
     */
    public static final int search_cancel = 0x7f0e0092;
    public static final int search_edit = 0x7f0e0094;
    public static final int search_fork = 0x7f0e0095;
    public static final int search_img_magnifier = 0x7f0e0093;
    public static final int search_title = 0x7f0e0091;
    public static final int search_wrold_clock_list = 0x7f0e0096;
    public static final int second_arrow = 0x7f0e007d;
    public static final int second_layout = 0x7f0e007b;
    public static final int second_text = 0x7f0e007c;
    public static final int seven_arrow = 0x7f0e008c;
    public static final int seven_layout = 0x7f0e008a;
    public static final int seven_text = 0x7f0e008b;
    public static final int six_arrow = 0x7f0e0089;
    public static final int six_layout = 0x7f0e0087;
    public static final int six_text = 0x7f0e0088;
    public static final int sl_one = 0x7f0e004a;
    public static final int snooze = 0x7f0e0008;
    public static final int sound_lable = 0x7f0e0022;
    public static final int sound_layout = 0x7f0e0021;
    public static final int startBtn = 0x7f0e00af;
    public static final int statusbar = 0x7f0e0052;
    public static final int stopBtn = 0x7f0e00b2;
    /**
     * tab_icon and tab_label are one apart, at 0x00a5 and 0x00a6.
     */
    public static final int tab_icon = 0x7f0e00a5;
    public static final int tab_label = 0x7f0e00a6;
    public static final int text = 0x7f0e0072;
    public static final int text1 = 0x7f0e008f;
    public static final int text2 = 0x7f0e0090;
    public static final int textEnd = 0x7f0e00ac;
    public static final int textView2 = 0x7f0e0001;
    public static final int text_footer = 0x7f0e009d;
    public static final int text_name = 0x7f0e0029;
    public static final int text_repeat = 0x7f0e0020;
    public static final int text_sound = 0x7f0e0023;
    public static final int third_arrow = 0x7f0e0080;
    public static final int third_layout = 0x7f0e007e;
    public static final int third_text = 0x7f0e007f;
    public static final int timewatch = 0x7f0e00a9;
    public static final int timinglayout = 0x7f0e00ab;
    public static final int title = 0x7f0e0058;
    public static final int title_layout = 0x7f0e006e;
    public static final int title_view = 0x7f0e005c;
    public static final int toggleButton1 = 0x7f0e009f;
    public static final int toggle_footer = 0x7f0e009c;
    public static final int top_bg = 0x7f0e00b4;
    /**
     * tv_title to tv_item_title fill 0x003d to 0x0042, while tv_describe at 0x004d and tv_tips at
     * 0x004f lie outside that run.
     */
    public static final int tv_describe = 0x7f0e004d;
    public static final int tv_info = 0x7f0e0041;
    public static final int tv_item_title = 0x7f0e0042;
    public static final int tv_progress = 0x7f0e0039;
    public static final int tv_rate = 0x7f0e003f;
    public static final int tv_similarity = 0x7f0e003e;
    public static final int tv_status = 0x7f0e0040;
    public static final int tv_tips = 0x7f0e004f;
    public static final int tv_title = 0x7f0e003d;

    /**
     * The constructor sets nothing, since every member is static.
     */
    public R$id() {
    }
}
