/*
 * Maps each drawable resource name to the int ID that code passes wherever a drawable is wanted,
 * so callers write R$drawable.name instead of a bare number. The class holds only public static
 * final int constants, with no methods and no mutable state, so nothing has to be called or set up
 * before use. Every value shares the 0x7f02 upper half and differs only in the low 16 bits, and
 * each must stay distinct from every other value here or two names would reach the same drawable.
 * Because these are compile-time constants, Java copies each value into any class that reads it,
 * so a changed value reaches callers only once they are recompiled too.
 */
package cn.belrotor.ioslikeui;

/**
 * 背景资源ID资源类
 */
public final class R$drawable {
	/**
	 * 添加闹钟背景
	 */
	public static final int add_alarm_bg = 0x7f020000;
	/**
	 * dlg_bk对话框背景样式
	 */
	public static final int alertex_dlg_bk = 0x7f020001;
	/**
	 * dlg_bk_custom对话框自定义背景样式
	 */
	public static final int alertex_dlg_bk_custom = 0x7f020002;
	/**
	 * 取消对话框按钮背景
	 */
	public static final int alertex_dlg_btn_negative = 0x7f020003;
	/**
	 * 中间对话框按钮背景
	 */
	public static final int alertex_dlg_btn_normal = 0x7f020004;
	/**
	 * 确定对话框按钮背景
	 */
	public static final int alertex_dlg_btn_positive = 0x7f020005;
	/**
	 * 对话框按下按钮背景
	 */
	public static final int alertex_dlg_btn_press = 0x7f020006;
	/**
	 * Gets 0x7f020007, right after alertex_dlg_btn_press at 0x7f020006; in this stretch the low
	 * half rises by one per entry in name order, and app_web_browser_sm (0x08) and arrow_left
	 * (0x09) continue it.
	 */
	public static final int app_hub_item_textcolor = 0x7f020007;
	public static final int app_web_browser_sm = 0x7f020008;
	/**
	 * 左箭头
	 */
	public static final int arrow_left = 0x7f020009;
	/**
	 * 左箭头 高亮
	 */
	public static final int arrow_left_light = 0x7f02000a;
	/**
	 * 左箭头 平时
	 */
	public static final int arrow_left_normal = 0x7f02000b;
	/**
	 * Its low half 0x000c sits between arrow_left_normal (0x000b) and bg_bar_clock (0x000d), so a
	 * commented neighbour and an uncommented entry share one numbering.
	 */
	public static final int baidu = 0x7f02000c;
	/**
	 * 世界时钟下方 时间 背景 夜间模式
	 */
	public static final int bg_bar_clock = 0x7f02000d;
	/**
	 * 世界时间 闹钟 halfviews 背景色
	 */
	public static final int bg_scroller_alarm = 0x7f02000e;
	/**
	 * alarm页面顶部阴影图片
	 */
	public static final int bg_shadow_clock = 0x7f02000f;
	/**
	 * ClockView页面顶部阴影图片
	 */
	public static final int bg_shadow_clock_top = 0x7f020010;
	/**
	 * 主题背景色
	 */
	public static final int bg_theme_white = 0x7f020011;
	/**
	 * 蓝色圆角矩形
	 */
	public static final int blue_shape_rounded_rectangle = 0x7f020012;
	/**
	 * Bright less
	 */
	public static final int bright_less = 0x7f020013;
	/**
	 *  Bright more
	 */
	public static final int bright_more = 0x7f020014;
	/**
	 * btn_alarm_hover
	 */
	public static final int btn_alarm_hover = 0x7f020015;
	/**
	 * btn_alarm_ok_se
	 */
	public static final int btn_alarm_ok_se = 0x7f020016;
	/**
	 *  btn_alarm_yes_normal
	 */
	public static final int btn_alarm_yes_normal = 0x7f020017;
	/**
	 * btn_theme_apply_grey
	 */
	public static final int btn_theme_apply_grey = 0x7f020018;
	/**
	 *  btn_theme_apply_normal
	 */
	public static final int btn_theme_apply_normal = 0x7f020019;
	/**
	 *  btn_theme_apply_selected
	 */
	public static final int btn_theme_apply_selected = 0x7f02001a;
	/**
	 *默认icon
	 */
	public static final int default_icon = 0x7f02001b;
	/**
	 *devideline_fafafa
	 */
	public static final int devideline_fafafa = 0x7f02001c;
	/**
	 * 对话框
	 */
	public static final int dialog = 0x7f02001d;
	/**
	 * esa_divider 分割线
	 */
	public static final int esa_divider = 0x7f02001e;
	public static final int espiermobi = 0x7f02001f;
	/**
	 * gl_buttom_press
	 */
	public static final int gl_buttom_press = 0x7f020020;
	/**
	 * The guide_ block runs from 0x21 to 0x2c in name order, with guide_failed_to_load (0x24) and
	 * guide_listview_divider (0x28) inside it.
	 */
	public static final int guide_bg_theme_bgpic = 0x7f020021;
	public static final int guide_bg_theme_bgpicselected = 0x7f020022;
	public static final int guide_download = 0x7f020023;
	/**
	 * 加载失败图标
	 */
	public static final int guide_failed_to_load = 0x7f020024;
	public static final int guide_ic_launcher = 0x7f020025;
	public static final int guide_icon_substitude = 0x7f020026;
	public static final int guide_installed = 0x7f020027;
	/**
	 * 列表分割线
	 */
	public static final int guide_listview_divider = 0x7f020028;
	public static final int guide_pic = 0x7f020029;
	public static final int guide_similarity = 0x7f02002a;
	public static final int guide_skip = 0x7f02002b;
	public static final int guide_theme_row_item_se = 0x7f02002c;
	/**
	 * 通知图标
	 */
	public static final int hub_notification = 0x7f02002d;
	/**
	 * 添加闹钟背景
	 */
	public static final int ic_add_alarm_gbk = 0x7f02002e;
	/**
	 * add发光按钮 far 
	 */
	public static final int ic_add_down = 0x7f02002f;
	/**
	 * add发光按钮 near
	 */
	public static final int ic_add_up = 0x7f020030;
	/**
	 * 应用图标
	 */
	public static final int ic_app_icon = 0x7f020031;
	/**
	 * 灰色箭头
	 */
	public static final int ic_arrow_gray = 0x7f020032;
	/**
	 * 世界时间列表高亮箭头
	 */
	public static final int ic_arrow_rightarrow = 0x7f020033;
	/**
	 * 黑色箭头
	 */
	public static final int ic_arrows_black = 0x7f020034;
	/**
	 * 白色箭头
	 */
	public static final int ic_arrows_white = 0x7f020035;
	/**
	 * Up
	 */
	public static final int ic_blue_up = 0x7f020036;
	/**
	 * Button 1
	 */
	public static final int ic_button_1 = 0x7f020037;
	/**
	 * Button 2
	 */
	public static final int ic_button_2 = 0x7f020038;
	/**
	 *  Button 3
	 */
	public static final int ic_button_3 = 0x7f020039;
	/**
	 * 添加按钮
	 */
	public static final int ic_button_add = 0x7f02003a;
	/**
	 * These four ic_button_big_ entries take 0x3b to 0x3e, between ic_button_add (0x3a) and
	 * ic_button_darkgray (0x3f), so "big" comes before "darkgray" just as it would alphabetically.
	 */
	public static final int ic_button_big_blue = 0x7f02003b;
	public static final int ic_button_big_gray = 0x7f02003c;
	public static final int ic_button_big_green = 0x7f02003d;
	public static final int ic_button_big_transparent_green = 0x7f02003e;
	/**
	 * Button深灰
	 */
	public static final int ic_button_darkgray = 0x7f02003f;
	/**
	 * Takes 0x40, between ic_button_darkgray (0x3f) and ic_button_green (0x41), again matching
	 * name order.
	 */
	public static final int ic_button_delete = 0x7f020040;
	/**
	 * Button绿
	 */
	public static final int ic_button_green = 0x7f020041;
	/**
	 * Button灰
	 */
	public static final int ic_button_lightgray = 0x7f020042;
	/**
	 * Button红
	 */
	public static final int ic_button_red = 0x7f020043;
	/**
	 * ic_button_start (0x44) closes the ic_button_ run that begins with ic_button_1 at 0x37.
	 */
	public static final int ic_button_start = 0x7f020044;
	/**
	 * List选择状态 未选择
	 */
	public static final int ic_checkoff = 0x7f020045;
	/**
	 * List 选择状态 选择
	 */
	public static final int ic_checkon = 0x7f020046;
	/**
	 * 黑色闹钟
	 */
	public static final int ic_clock_black = 0x7f020047;
	/**
	 * 白色闹钟
	 */
	public static final int ic_clock_white = 0x7f020048;
	/**
	 * 删除  发光按钮 far
	 */
	public static final int ic_delete_down = 0x7f020049;
	/**
	 * 删除  发光按钮 near
	 */
	public static final int ic_delete_up = 0x7f02004a;
	/**
	 * Delivery 完成
	 */
	public static final int ic_delivery = 0x7f02004b;
	/**
	 * Both ic_dustyblue_ entries (0x4c, 0x4d) sit between ic_delivery (0x4b) and ic_edit_landscape
	 * (0x4e); the _1 suffix sorts after the bare name and so gets the higher value.
	 */
	public static final int ic_dustyblue_down = 0x7f02004c;
	public static final int ic_dustyblue_down_1 = 0x7f02004d;
	/**
	 * 编辑 横向 按钮
	 */
	public static final int ic_edit_landscape = 0x7f02004e;
	/**
	 * 编辑 竖向按钮
	 */
	public static final int ic_edit_portrait = 0x7f02004f;
	/**
	 * 黑色小时闹钟
	 */
	public static final int ic_hour_black = 0x7f020050;
	/**
	 * 白  小时闹钟
	 */
	public static final int ic_hour_white = 0x7f020051;
	public static final int ic_icdesign_point = 0x7f020052;
	/**
	 * 排序图标
	 */
	public static final int ic_img_sort = 0x7f020053;
	/**
	 * 应用图标
	 */
	public static final int ic_launcher = 0x7f020054;
	/**
	 * ic_light_dark_button (0x55) and ic_list_item_bg (0x56) come after ic_launcher (0x54) and
	 * before ic_minute_black (0x57).
	 */
	public static final int ic_light_dark_button = 0x7f020055;
	public static final int ic_list_item_bg = 0x7f020056;
	/**
	 * Minute黑
	 */
	public static final int ic_minute_black = 0x7f020057;
	/**
	 * Minute白  分钟闹钟  
	 */
	public static final int ic_minute_white = 0x7f020058;
	/**
	 * The six ic_preference_ IDs run from 0x59 to 0x5e in name order, so each _normal entry is one
	 * below its _pressed partner, for example ic_preference_top_normal 0x5d and
	 * ic_preference_top_pressed 0x5e.
	 */
	public static final int ic_preference_last_normal = 0x7f020059;
	public static final int ic_preference_last_pressed = 0x7f02005a;
	public static final int ic_preference_normal = 0x7f02005b;
	public static final int ic_preference_pressed = 0x7f02005c;
	public static final int ic_preference_top_normal = 0x7f02005d;
	public static final int ic_preference_top_pressed = 0x7f02005e;
	/**
	 * 搜索框
	 */
	public static final int ic_search_edit = 0x7f02005f;
	/**
	 * Takes 0x60, between ic_search_edit (0x5f) and ic_search_magnifier (0x61).
	 */
	public static final int ic_search_fork = 0x7f020060;
	/**
	 * 查找
	 */
	public static final int ic_search_magnifier = 0x7f020061;
	/**
	 * 红色秒闹钟
	 */
	public static final int ic_second_red = 0x7f020062;
	/**
	 * 列表项选中图标
	 */
	public static final int ic_select_item = 0x7f020063;
	/**
	 * 底部导航闹钟图标
	 */
	public static final int ic_tab_alarm = 0x7f020064;
	/**
	 * 底部导航闹钟已选中图标
	 */
	public static final int ic_tab_alarm_selected = 0x7f020065;
	/**
	 * 底部导航闹钟未选中图标
	 */
	public static final int ic_tab_alarm_unselected = 0x7f020066;
	/**
	 * 底部导航tab背景
	 */
	public static final int ic_tab_bg = 0x7f020067;
	/**
	 * 底部导航标签
	 */
	public static final int ic_tab_label = 0x7f020068;
	/**
	 * 底部导航更多
	 */
	public static final int ic_tab_more = 0x7f020069;
	/**
	 * 底部导航更多已选中
	 */
	public static final int ic_tab_more_selected = 0x7f02006a;
	/**
	 * 底部导航更多未选中
	 */
	public static final int ic_tab_more_unselected = 0x7f02006b;
	/**
	 * 底部导航tab选中背景
	 */
	public static final int ic_tab_selected = 0x7f02006c;
	/**
	 * 底部导航秒表
	 */
	public static final int ic_tab_stopwatch = 0x7f02006d;
	/**
	 * 底部导航秒表已选中
	 */
	public static final int ic_tab_stopwatch_selected = 0x7f02006e;
	/**
	 * 底部导航秒表未选中
	 */
	public static final int ic_tab_stopwatch_unselected = 0x7f02006f;
	/**
	 * 底部导航计时器
	 */
	public static final int ic_tab_timer = 0x7f020070;
	/**
	 * 底部导航计时器已选中
	 */
	public static final int ic_tab_timer_selected = 0x7f020071;
	/**
	 * 底部导航计时器未选中
	 */
	public static final int ic_tab_timer_unselected = 0x7f020072;
	/**
	 * 底部导航世界时钟
	 */
	public static final int ic_tab_worldclock = 0x7f020073;
	/**
	 * 底部导航世界时钟已选中
	 */
	public static final int ic_tab_worldclock_selected = 0x7f020074;
	/**
	 * 底部导航世界时钟未选中
	 */
	public static final int ic_tab_worldclock_unselected = 0x7f020075;
	/**
	 * 底部导航背景
	 */
	public static final int ic_tabs_bg = 0x7f020076;
	/**
	 * 0x77 follows ic_tabs_bg (0x76), the last entry of the ic_tab run that starts with
	 * ic_tab_alarm at 0x64.
	 */
	public static final int ic_timer_bg = 0x7f020077;
	/**
	 * 浅蓝按钮
	 */
	public static final int ic_wathet_up = 0x7f020078;
	/**
	 * 浅蓝上面
	 */
	public static final int ic_wathet_up_1 = 0x7f020079;
	/**
	 * app hub browser more
	 */
	public static final int icon_apphub_more = 0x7f02007a;
	
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading1 = 0x7f02007b;
	/**
	 * The loading frames are numbered by their names as text, not as numbers: icon_loading1 is
	 * 0x7b, icon_loading10, 11 and 12 take 0x7c to 0x7e, and icon_loading2 only gets 0x7f, so
	 * frame order cannot be read from these values.
	 */
	public static final int icon_loading10 = 0x7f02007c;
	public static final int icon_loading11 = 0x7f02007d;
	public static final int icon_loading12 = 0x7f02007e;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading2 = 0x7f02007f;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading3 = 0x7f020080;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading4 = 0x7f020081;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading5 = 0x7f020082;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading6 = 0x7f020083;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading7 = 0x7f020084;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading8 = 0x7f020085;
	/**
	 * 加载中提示框
	 */
	public static final int icon_loading9 = 0x7f020086;
	/**
	 * ios_like 左箭头
	 */
	public static final int ioslike_arrow_left_btn = 0x7f020087;
	/**
	 * ios_like 左箭头 平时
	 */
	public static final int ioslike_arrow_left_btn_normal = 0x7f020088;
	/**
	 * ios_like 左箭头 按下
	 */
	public static final int ioslike_arrow_left_btn_pressed = 0x7f020089;

	/**
	 * Holds 0x8d, after ioslike_listview_first_item (0x8a), ioslike_listview_item (0x8b) and
	 * ioslike_listview_last_item (0x8c), which are declared further down; the order of
	 * declarations has no effect on the values.
	 */
	public static final int ioslike_listview_single_item = 0x7f02008d;
	/**
	 * ios_like switch 开关遮罩
	 */
	public static final int ioslike_toggle_mask = 0x7f020092;
	/**
	 * ioslike_toggle_orange is 0x93, one past ioslike_toggle_mask (0x92), while
	 * ioslike_toggle_blue is declared later but holds the lower 0x91.
	 */
	public static final int ioslike_toggle_orange = 0x7f020093;
	/**
	 * The iphone_btn_ group runs disable 0x94, normal 0x95, press 0x96, and iphone_button follows
	 * at 0x97.
	 */
	public static final int iphone_btn_disable = 0x7f020094;
	/**
	 * iphone 风格按钮 平时状态
	 */
	public static final int iphone_btn_normal = 0x7f020095;
	/**
	 * iphone 风格按钮 按下状态
	 */
	public static final int iphone_btn_press = 0x7f020096;
	public static final int iphone_button = 0x7f020097;
	/**
	 * 对话框背景
	 */
	public static final int iphone_dlg_bk = 0x7f020098;
	/**
	 * Of the iphone_dlg_btn_ IDs, negative 0x99, normal 0x9b and press 0x9d are declared here,
	 * while neutral 0x9a and positive 0x9c come further down, so the five values interleave across
	 * the class.
	 */
	public static final int iphone_dlg_btn_negative = 0x7f020099;
	public static final int iphone_dlg_btn_normal = 0x7f02009b;
	public static final int iphone_dlg_btn_press = 0x7f02009d;
	/**
	 * iphone_navigation_bar_bk (0x9e) and iphone_navigation_bk_color (0x9f) come just before the
	 * license_iphone_dlg_ group.
	 */
	public static final int iphone_navigation_bar_bk = 0x7f02009e;
	public static final int iphone_navigation_bk_color = 0x7f02009f;
	/**
	 * license_iphone_dlg_bk starts that group at 0xa0; its buttons fill 0xa1 to 0xa5, with normal
	 * at 0xa3 and positive at 0xa4 even though positive is declared first.
	 */
	public static final int license_iphone_dlg_bk = 0x7f0200a0;
	/**
	 * 对话框 取消按钮的背景
	 */
	public static final int license_iphone_dlg_btn_negative = 0x7f0200a1;
	/**
	 * 对话框 中性按钮的背景
	 */
	public static final int license_iphone_dlg_btn_neutral = 0x7f0200a2;
	/**
	 * 对话框 确认按钮的背景
	 */
	public static final int license_iphone_dlg_btn_positive = 0x7f0200a4;
	/**
	 * 对话框 按钮平时状态的背景
	 */
	public static final int license_iphone_dlg_btn_normal = 0x7f0200a3;
	/**
	 * 对话框 按钮按下状态的背景
	 */
	public static final int license_iphone_dlg_btn_press = 0x7f0200a5;
	/**
	 * 对话框 确认按钮的背景
	 */
	public static final int iphone_dlg_btn_positive = 0x7f02009c;
	/**
	 * 对话框 中性按钮的背景
	 */
	public static final int iphone_dlg_btn_neutral = 0x7f02009a;
	/**
	 * ios_listview 中间项背景
	 */
	public static final int ioslike_listview_item = 0x7f02008b;
	/**
	 * ios_listview最后一项 背景图
	 */
	public static final int ioslike_listview_last_item = 0x7f02008c;
	/**
	 * ios_listview 第一项背景
	 */
	public static final int ioslike_listview_first_item = 0x7f02008a;
	/**
	 * ios_like switch 蓝色背景
	 */
	public static final int ioslike_toggle_blue = 0x7f020091;
	
	/**
	 * ioslike_right_btn (0x8e), its _normal (0x8f) and its _pressed (0x90) fill the gap between
	 * ioslike_listview_single_item (0x8d) and ioslike_toggle_blue (0x91).
	 */
	public static final int ioslike_right_btn = 0x7f02008e;
	public static final int ioslike_right_btn_normal = 0x7f02008f;
	public static final int ioslike_right_btn_pressed = 0x7f020090;
	
	/**
	 * 列表项目间的间隙背景色
	 */
	public static final int listview_divider = 0x7f0200a6;
	/**
	 * listview_selector (0xa7) follows listview_divider (0xa6), and logo (0xa8) and map_clock
	 * (0xa9) continue the sequence.
	 */
	public static final int listview_selector = 0x7f0200a7;

	public static final int logo = 0x7f0200a8;
	public static final int map_clock = 0x7f0200a9;
	
	/** 提示框文字  颜色 值 **/
	public static final int noticetextcolor = 0x7f0200aa;
	
	/**  程序列表的背景色 **/
	public static final int preferencelayoutbackgroundmainviewbody = 0x7f0200ab;
	/**
	 * The preferencelayoutbackgroundmainview entries are numbered body 0xab, foot 0xac and head
	 * 0xad, which is name order and not head-body-foot order.
	 */
	public static final int preferencelayoutbackgroundmainviewfoot = 0x7f0200ac;
	public static final int preferencelayoutbackgroundmainviewhead = 0x7f0200ad;
	
	/**  segmentbutton页面中控件已被按下的时候 的背景色 **/
	public static final int select = 0x7f0200cf;
	/**  segmentbutton页面中 控件未被点击的时候的背景色 **/
	public static final int unselect = 0x7f0200dd;
	
	/** 矩形按下背景 **/
	public static final int rectangle_pressed = 0x7f0200ae;
	/**   圆形 **/
	public static final int round = 0x7f0200af;
	/**
	 * round_corner_bottom_pressed takes 0xb0, one below round_corner_full_pressed (0xb1) and two
	 * below round_corner_top_pressed (0xb2).
	 */
	public static final int round_corner_bottom_pressed = 0x7f0200b0;
	/**  圆角矩形 按下背景 **/
	public static final int round_corner_full_pressed = 0x7f0200b1;
	/**   上圆角 按下背景 **/
	public static final int round_corner_top_pressed = 0x7f0200b2;
	
	/**    滑块背景图片  平时 **/
	public static final int slide_round_normal = 0x7f0200d2;
	/**    滑块背景图片 按下 **/
	public static final int slide_round_pressed = 0x7f0200d3;
	
	/**
	 * stat_notify_alarm (0xd6) and theme_list_btn_se (0xd7) sit just after sound_on (0xd5), which
	 * is declared much later in the class.
	 */
	public static final int stat_notify_alarm = 0x7f0200d6;
	public static final int theme_list_btn_se = 0x7f0200d7;
	
	/**  titlebar 返回按钮的背景  **/
	public static final int title_button_back = 0x7f0200d8;
	/**
	 * title_button_back_press (0xd9) and title_tool_bar_title (0xda) follow title_button_back
	 * (0xd8).
	 */
	public static final int title_button_back_press = 0x7f0200d9;
	public static final int title_tool_bar_title = 0x7f0200da;
	/**      栏目选择 背景色   **/
	public static final int topbar_bg = 0x7f0200db;
	/**   透明状态条 **/
	public static final int trans_status_bar = 0x7f0200dc;
	
	/**   分段按钮的背景 **/
	public static final int segment_button = 0x7f0200b4;
	
	/**
	 * segment_radio_left, _middle and _right take 0xc1 to 0xc3, between the grey segment_radio_
	 * variants (0xb8 to 0xc0) and the white ones (0xc4 to 0xcc).
	 */
	public static final int segment_radio_left = 0x7f0200c1;
	public static final int segment_radio_middle = 0x7f0200c2;
	public static final int segment_radio_right = 0x7f0200c3;
	
	/**
	 * settings_bg is 0xd0, between select (0xcf) and shape_rounded_rectangle (0xd1).
	 */
	public static final int settings_bg = 0x7f0200d0;
	
	/**
	 * These three break the pattern seen above: translucent_background is 0xe0,
	 * suggestion_background_default 0xe1 and search_clear_default_icon 0xe2, all above wheel_val
	 * (0xdf), so a new entry's value cannot be worked out from where its name would sort.
	 */
	public static final int translucent_background = 0x7f0200e0;
	public static final int suggestion_background_default = 0x7f0200e1;
	
	public static final int search_clear_default_icon = 0x7f0200e2;
	

	/**
	 * wheel_bg (0xde) and wheel_val (0xdf) come last by name and hold the highest values below the
	 * 0xe0 to 0xe2 entries.
	 */
	public static final int wheel_bg = 0x7f0200de;
	public static final int wheel_val = 0x7f0200df;


	/** 声音关闭图标 **/
	public static final int sound_off = 0x7f0200d4;
	/** 声音开启图标 **/
	public static final int sound_on = 0x7f0200d5;

	/**
	 * Holds 0xd1, so in value order it sits between settings_bg (0xd0) and slide_round_normal
	 * (0xd2).
	 */
	public static final int shape_rounded_rectangle = 0x7f0200d1;

	/**
	 * segment_grey takes 0xb5, directly after segment_button (0xb4), and its _focus (0xb6) and
	 * _press (0xb7) variants follow; each grey and white segment_radio_ drawable below repeats
	 * this base, focus, press triple.
	 */
	public static final int segment_grey = 0x7f0200b5;

	public static final int segment_grey_focus = 0x7f0200b6;

	public static final int segment_grey_press = 0x7f0200b7;

	/**
	 * The grey radio segments are grouped by position: left 0xb8 to 0xba, middle 0xbb to 0xbd,
	 * right 0xbe to 0xc0.
	 */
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
	 * The white radio segments mirror the grey ones: left 0xc4 to 0xc6, middle 0xc7 to 0xc9, right
	 * 0xca to 0xcc.
	 */
	public static final int segment_radio_white_left = 0x7f0200c4;

	public static final int segment_radio_white_left_focus = 0x7f0200c5;

	public static final int segment_radio_white_left_press = 0x7f0200c6;

	public static final int segment_radio_white_middle = 0x7f0200c7;

	public static final int segment_radio_white_middle_focus = 0x7f0200c8;

	public static final int segment_radio_white_middle_press = 0x7f0200c9;

	public static final int segment_radio_white_right = 0x7f0200ca;

	public static final int segment_radio_white_right_focus = 0x7f0200cb;

	public static final int segment_radio_white_right_press = 0x7f0200cc;

	/**
	 * segment_white (0xcd) has a _focus variant (0xce) but no _press variant among these
	 * constants, and select follows at 0xcf.
	 */
	public static final int segment_white = 0x7f0200cd;

	public static final int segment_white_focus = 0x7f0200ce;

	/**
	 * seekbar_thumb is 0xb3, the value just before segment_button (0xb4), even though it is the
	 * last declaration in the class.
	 */
	public  static final int seekbar_thumb = 0x7f0200b3;

}
