/*
 * Stand-in for the maker's common utility library (not served by any registry): the client id is the
 * device's ANDROID_ID, the channel the application's meta-data "channel" ("default" without one).
 */
package cn.belrotor.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

public final class ClientInfo {

	public static String getClientId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getChannelId(Context context) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			if (metaData != null && metaData.getString("channel") != null) {
				return metaData.getString("channel");
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "default";
	}
}
