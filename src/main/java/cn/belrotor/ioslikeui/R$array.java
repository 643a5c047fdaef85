package cn.belrotor.ioslikeui;

/**
 * 数组资源ID资源类
 */
public final class R$array {
	/**
	 * 分享内容
	 */
	public static final int share_contents = 0x7f0c0000;
}
