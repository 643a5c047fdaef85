package cn.belrotor.ioslikeui;

/**
 * 颜色资源ID资源类
 */
public final class R$color {
	/**
	 * 密码显示背景颜色
	 */
	public static final int lock_password_display_bk_color = 0x7f0a0017;
	/**
	 * 锁屏   密码输入屏幕颜色
	 */
	public static final int lock_password_display_input_color = 0x7f0a0018;
	/**
	 * 输入密码时的焦点方格中间框的颜色
	 */
	public static final int lock_password_focus_color = 0x7f0a001a;
	
	/**
	 * 密码锁屏输入框 框
	 */
	public static final int lock_password_framework_color = 0x7f0a0015;
	/**
	 * 密码锁屏输入界面 方格边框
	 */
	public static final int lock_password_grid_color = 0x7f0a0016;
	/**
	 * 密码锁屏输入界面 数字颜色
	 */
	public static final int lock_password_number_color = 0x7f0a0019;
	
	
	/**
	 * espg 下载中 按钮 文字颜色
	 */
	public static final int espg_bt_download_color = 0x7f0a0001;
	/**
	 * espg 安装按钮 文字颜色
	 */
	public static final int espg_bt_install_color = 0x7f0a0000;
	
	/**
	 * espg 黑色
	 */
	public static final int espg_black_color = 0x7f0a0002;
	/**
	 * espg 红色
	 */
	public static final int espg_red_color = 0x7f0a0003;
	/**
	 * espg 绿色 
	 */
	public static final int espg_green_color = 0x7f0a0004;
	/**
	 * espg 灰色字体
	 */
	public static final int espg_gray_color = 0x7f0a0005;
	
	
	/**
	 * espg 背景颜色
	 */
	public static final int espg_background_color = 0x7f0a0007;
	
	
	/**
	 * espg list 颜色
	 */
	public static final int espg_item_color = 0x7f0a0006;
	
	/**
	 * esbg 底部 tab 下的文字选中颜色
	 */
	public static final int esbg_bottom_selected_color = 0x7f0a0008;
	
	
	/**
	 * 标题栏文字颜色
	 */
	public static final int title_bar_text_color = 0x7f0a0009;
	/**
	 * 标题栏标题字体颜色
	 */
	public static final int title_bar_title_color = 0x7f0a000a;
	
	
	/**
	 * 新状态栏阴影颜色
	 */
	public static final int new_status_bar_shadow_color = 0x7f0a000b;
	
	/**
	 * ios UI 导航栏文字颜色
	 */
	public static final int ios_navigation_bar_text_color = 0x7f0a000c;
	/**
	 * ios UI 导航栏文字阴影颜色
	 */
	public static final int ios_navigation_bar_text_shadow_color = 0x7f0a000d;
	/**
	 * ios UI 导航栏标题颜色
	 */
	public static final int ios_navigation_bar_title_color = 0x7f0a000e;
	/**
	 * ios UI 导航栏标题阴影
	 */
	public static final int ios_navigation_bar_title_shadow_color = 0x7f0a000f;
	
	/**
	 * ios UI 设置标题颜色
	 */
	public static final int ios_setting_label_color = 0x7f0a0010;
	/**
	 * ios UI 设置窗口输入框提示颜色
	 */
	public static final int ios_setting_text_hint_color = 0x7f0a0011;
	/**
	 * ios UI 设置窗口输入框文字颜色
	 */
	public static final int ios_setting_text_edit_color = 0x7f0a0012;
	/**
	 * ios UI 设置窗口输入框标题文字阴影颜色 
	 */
	public static final int ios_setting_text_shadow_color = 0x7f0a0013;
	/**
	 * ios UI 设置窗口组分割线颜色
	 */
	public static final int ios_setting_bg_line_color = 0x7f0a0014;
	
	
	/**
	 * app list 文字颜色
	 */
	public static final int app_list_text = 0x7f0a0029;
	/**
	 * app list 头部导航一行的颜色
	 */
	public static final int app_list_toolbar_bk = 0x7f0a002a;
	/**
	 * app list 头部导航一行的文字颜色
	 */
	public static final int app_list_toolbar_text = 0x7f0a002b;
	/**
	 * 不可点击文字颜色
	 */
	public static final int text_disable = 0x7f0a002c;
	/**
	 * 正常情况下的文字颜色
	 */
	public static final int text_normal = 0x7f0a002d;
	/**
	 * 在按下 触摸事件时 的文字颜色
	 */
	public static final int text_press = 0x7f0a002e;
	/**
	 * preference 蓝色
	 */
	public static final int preferenceblue = 0x7f0a0031;
	/**
	 * preference 灰色
	 */
	public static final int preferencegray = 0x7f0a0030;
	
	/**
	 * 标题栏高亮文字颜色
	 */
	public static final int titlebar_text_highlight = 0x7f0a002f;
	
	/**
	 * 灰色背景
	 */
	public static final int gray_background = 0x7f0a0032;
	
	
	/**
	 * 世界时钟列表项颜色
	 */
	public static final int world_item_tody = 0x7f0a0034;
	
	/**
	 * Like every static final int in this class, this is a compile-time constant copied into the
	 * classes that use it. Changing a value here does nothing for them until they are recompiled.
	 * Its entry, 0x0033, lies between gray_background (0x0032) and world_item_tody (0x0034).
	 */
	public static final int divider_item_background = 0x7f0a0033;
	
 	
	/**
	 * ios UI 黑色
	 */
	public static final int black = 0x7f0a0022;
	/**
	 * 白色
	 */
	public static final int white = 0x7f0a0021;
	/**
	 * ios UI 灰色
	 */
	public static final int iphone_gray = 0x7f0a0023;
	/**
	 * 透明
	 */
	public static final int transparent = 0x7f0a0024;
	/**
	 * 输入密码的颜色
	 */
	public static final int password_edit = 0x7f0a001e;
	/**
	 * 输入密码文本的颜色
	 */
	public static final int password_text = 0x7f0a001d;
	/**
	 * 输入用户名的颜色
	 */
	public static final int username_edit = 0x7f0a001c;
	/**
	 * 输入用户名文本的颜色
	 */
	public static final int username_text = 0x7f0a001b;
	/**
	 * 用户名和密码文本的颜色
	 */
	public static final int ssl_text_label = 0x7f0a001f;
	/**
	 * 输入用户名和密码的文本的颜色
	 */
	public static final int ssl_text_value = 0x7f0a0020;

	/**
	 * 无效手势颜色
	 */
	public static final int uncertain_gesture_color = 0x7f0a0027;
	/**
	 * 手势颜色
	 */
	public static final int gesture_color = 0x7f0a0026;

	/**
	 * 搜索提示字体颜色
	 */
	public static final int search_hint = 0x7f0a0028;
	/**
	 * 隐私对话框背景色
	 */
	public static final int geolocation_permissions_prompt_background = 0x7f0a0025;
	
	/**
	 * 0x7f0a0035 is the highest color ID in this class. Every value here must stay distinct; a
	 * repeated value would make two names look up the same resource.
	 */
	public static final int radio_colors = 0x7f0a0035;
}
