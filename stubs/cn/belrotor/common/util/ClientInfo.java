package cn.belrotor.common.util;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;

public final class ClientInfo {
	public static String getClientId(Context context) { return ""; }
	public static String getChannelId(Context context) { return ""; }
}
