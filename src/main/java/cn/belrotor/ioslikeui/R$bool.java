package cn.belrotor.ioslikeui;

/**
 * 布尔值资源ID资源类
 */
public final class R$bool {
	/**
	 * 是否检查更新
	 */
	public static final int is_check_update = 0x7f0d0000;
}
