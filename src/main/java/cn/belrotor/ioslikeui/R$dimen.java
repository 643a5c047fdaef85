package cn.belrotor.ioslikeui;

/**
 * 维度资源ID资源类
 */
public final class R$dimen {
	/**
	 * 页面 水平边距
	 */
	public static final int activity_horizontal_margin = 0x7f070000;
	/**
	 * 页面 垂直边距
	 */
	public static final int activity_vertical_margin = 0x7f070001;
	
	/**
	 * espg 特大字体大小
	 */
	public static final int espg_textview_big_big_size = 0x7f070002;
	
	/**
	 * The espg text sizes take consecutive IDs 0x02 to 0x05, ordered big_big, big, normal, small
	 * by name. Keep the names and values paired when editing.
	 */
	public static final int espg_textview_big_size = 0x7f070003;
	public static final int espg_textview_size = 0x7f070004;
	public static final int espg_textview_small_size = 0x7f070005;
	
	/**
	 * The mixed-case name is kept exactly as written. Callers refer to it by this identifier, and
	 * renaming it breaks them.
	 */
	public static final int espg_icon_paddingLeft = 0x7f070006;
	/**
	 * activity title大小
	 */
	public static final int activity_title_size = 0x7f070007;
	/**
	 * 屏幕状态条高度
	 */
	public static final int status_bar_height = 0x7f070008;
	/**
	 * 状态条一半高度
	 */
	public static final int half_status_bar_height = 0x7f070009;
	/**
	 * 对话框按钮 文字大小
	 */
	public static final int iphone_dlg_promot_btn_size = 0x7f07000a;
	/**
	 * 浏览器提示信息高度
	 */
	public static final int ralvoto_browser_promot_msg_height = 0x7f07000b;
	
	/**
	 * icon_paddingTop uses the same mixed-case style as espg_icon_paddingLeft; refer to it exactly
	 * as spelled.
	 */
	public static final int icon_paddingTop = 0x7f07000c;
	
	/**
	 * ios UI 设置界面行 左侧 自定义 标题缩进
	 */
	public static final int ios_setting_line_custom_margin_left = 0x7f07000d;
	/**
	 * ios UI 设置界面行 右侧 自定义 标题缩进
	 */
	public static final int ios_setting_line_custom_margin_right = 0x7f07000e;
	
	/**
	 * ios ui activity 标题字号
	 */
	public static final int ios_activity_title_size = 0x7f07000f;
	/**
	 * ios UI 返回按钮 标题字号大小
	 */
	public static final int ios_activity_reture_btn_title_size = 0x7f070010;
	/**
	 * 容器头部文字 大小
	 */
	public static final int ios_container_header_size = 0x7f070011;
	/**
	 * 容器 描述文字大小
	 */
	public static final int ios_container_descliption_size = 0x7f070012;
	/**
	 * 列表 header 文字大小
	 */
	public static final int ios_list_line_header_text_size = 0x7f070013;
	/**
	 * 列表 body  文字大小
	 */
	public static final int ios_list_line_body_text_size = 0x7f070014;
	
	/**
	 * 设置行 header 左外边距
	 */
	public static final int setting_line_header_margin_left = 0x7f070015;
	/**
	 * 设置行 footer 右外边距
	 */
	public static final int setting_line_footer_margin_right = 0x7f070016;
	/**
	 * 设置行 图标内边距
	 */
	public static final int setting_line_drawable_padding = 0x7f070017;
	/**
	 * 设置行  水平内边距
	 */
	public static final int setting_line_padding_h = 0x7f070018;
	/**
	 * 设置行  垂直内边距
	 */
	public static final int setting_line_padding_v = 0x7f070019;
	/**
	 * 应用列表中仅有 title 时的文字大小 
	 */
	public static final int app_hub_item_title_only_text_size = 0x7f07001a;
	/**
	 * 应用列表中 title 文字大小 
	 */
	public static final int app_hub_item_title_text_size = 0x7f07001b;
	/**
	 * 应用列表中 desc 文字大小 
	 */
	public static final int app_hub_item_desc_text_size = 0x7f07001c;
	/**
	 * 提示信息 对话框中 按钮 文字大小
	 */
	public static final int license_iphone_dlg_promot_btn_size  = 0x7f07001d;
	/**
	 *  时钟 1 数字大小
	 */
	public static final int data_text_size_1 = 0x7f07001e;
	/**
	 *  时钟 2 数字大小
	 */
	public static final int data_text_size_2 = 0x7f07001f;
	/**
	 *   时钟  上下午 大小
	 */
	public static final int am_pm_text_size = 0x7f070020;
	/**
	 *  世界时钟 底部边距
	 */
	public static final int world_bottom_padding = 0x7f070021;
	/**
	 * 0x7f070022 sits between world_bottom_padding (0x21) and clock_margin (0x23). All values in
	 * this class share the type byte 0x07.
	 */
	public static final int world_time_text_size = 0x7f070022;
	
	/**
	 *  时钟边距
	 */
	public static final int clock_margin = 0x7f070023;
	/**
	 * 闹钟 顶部 内边距 
	 */
	public static final int alarm_padding_top = 0x7f070024;
	
}
