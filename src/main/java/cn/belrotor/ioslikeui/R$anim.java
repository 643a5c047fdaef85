package cn.belrotor.ioslikeui;

/**
 * 动画资源ID资源类
 */
public final class R$anim {
	/**
	 * 渐现动画
	 */
	public static final int fade_in_overshoot = 0x7f040000;
	/**
	 * 旋转
	 */
	public static final int progress_round = 0x7f040001;
	/**
	 * 滑动
	 */
	public static final int slide_down = 0x7f040002;
}
