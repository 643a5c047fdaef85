/*
 * Runs once at application start: it compares the current process name with the package name and
 * initialises the AnalyticsManager singleton only when they match.
 */
package org.ralvoto.clock;

import android.app.Application;
import android.util.Log;

import org.ralvoto.analytics.AnalyticsManager;
import org.ralvoto.uihelper.util.AppUtils;

public class ClockApplication extends Application{

	private final String TAG = "ClockApplication";
	
	@Override
	public void onCreate() {
		super.onCreate();
		String curProcessName = AppUtils.getProcessName(getApplicationContext());
		String packageName = getApplicationContext().getPackageName();
		// Any process whose name differs from the package name returns early, so analytics is set
		// up only in the main process.
		if(!packageName.equals(curProcessName)){
			//当前进程不在主进程中，分析统计等SDK不需要初始化
			Log.i(TAG,"current is not in main process , return onCreate : " + AppUtils.getProcessName(this));
			return;
		}

		Log.i(TAG,"current in main process, do init : " + AppUtils.getProcessName(this));
		
		AnalyticsManager.getInstance().init(getApplicationContext());
		
	}
}
