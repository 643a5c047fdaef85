/*
 * Builds the main tab screen of five tabs (world clock, alarm, stopwatch, timer and more), each
 * opening its activity behind an icon-and-label indicator made by createTab. When the
 * R.bool.is_product resource is true, it also prepares a download notification, its pending intent
 * and an apk address read from PreferenceHelper. It then starts the analytics agent and its update
 * check, starts the SDK manager, and schedules a startup task. Finally it shows a guide tip once
 * for each new version.
 */
package org.ralvoto.clock;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;

import mobi.ralvoto.sdk.SdkManager;
import org.ralvoto.analytics.AnalyticsAgent;
import org.ralvoto.clock.util.PreferenceHelper;
import org.ralvoto.uihelper.util.AppUtils;
import org.ralvoto.uihelper.util.FirstRunHelper;
import org.ralvoto.uihelper.util.TipCallback;

public class RalvotoClock  extends TabActivity {
		NotificationManager notificationManager;// 通知管理器
		Notification notification;// 状态提示一个notification对象
		PendingIntent pendingIntent; // 点击通知触发的动作
		RemoteViews remoteViews;
		File apkFile;
		int totalBytes;
		int fileLength;
		int downloadCount = 0;
		/**
		 * Built during field initialization with a reference to this activity, so it belongs to
		 * the thread that constructs the activity.
		 */
		Handler handler = new DownloadProgressHandler(this);
		int lastProgress, nextNotifiedProgress;
		
		private String apkUrl = "http://files.example/apks/Launcher_v2.0.5.apk";
		long downloadedBytes;
		private SharedPreferences prefs;
		private AnalyticsAgent analyticsAgent;
		
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState)
	    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The value of R.bool.is_product decides whether prefs, notificationManager, notification
		// and pendingIntent are set below; when it is false they stay null.
		boolean isDebug = this.getResources().getBoolean(R.bool.is_product);
		final Resources res = getResources();
		final TabHost tabHost = getTabHost();

	
		tabHost.addTab(createTab(tabHost, WorldClock.TAG, res,
		R.string.menuClocktxt, R.drawable.world_select, WorldClock.class));
		tabHost.addTab(createTab(tabHost, AlarmClock.TAG, res,
		R.string.menuAlarmtxt, R.drawable.alarm_select, AlarmClock.class));
		tabHost.addTab(createTab(tabHost, Stopwatch.TAG, res,
		R.string.menuTimertxt, R.drawable.stopwatch_select, Stopwatch.class));
		tabHost.addTab(createTab(tabHost, Timer.TAG, res,
		R.string.menuTimerCountxt, R.drawable.timer_select, Timer.class));
		tabHost.addTab(createTab(tabHost, MoreTab.TAG, res,
		R.string.menuMoretxt, R.drawable.memnu_option, MoreTab.class));
		// Index 0 is the world clock tab, the first one added.
		tabHost.setCurrentTab(0);
		
		analyticsAgent = new AnalyticsAgent(this);
		if(isDebug){
			prefs = getSharedPreferences("dialog", MODE_PRIVATE);
			PreferenceHelper.init(this);
			// The apk_url preference is looked up with the current field value passed as the
			// default argument, after PreferenceHelper.init has been called with this activity.
			apkUrl = PreferenceHelper.getString("apk_url",apkUrl);
			notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);			
			notification = new Notification(android.R.drawable.stat_sys_download,getString(R.string.app_download), System.currentTimeMillis());
			// 点击通知  后要展现的内容
			Intent notificationIntent = new Intent(this, RalvotoClock.class);
			// Tapping the notification reopens this activity; 200 is the request code and 0 means
			// no PendingIntent flags.
			pendingIntent = PendingIntent.getActivity(this, 200,notificationIntent, 0);	
		}
		// init is called before checkUpdate on the same agent.
		analyticsAgent.init();
		analyticsAgent.checkUpdate();
		SdkManager.getInstance(getApplicationContext()).start();
		// The 100 ms delay makes ClockStartupTask run only after onCreate has returned.
		new Handler().postDelayed(new ClockStartupTask(this), 100);

        TipCallback tipCallback = new GuideLaunchCallback(this);
		     String packageName = this.getPackageName();
		     int versionCode = AppUtils.getVersionCode(this,packageName);
		     String versionName = AppUtils.getVersionName(this,packageName);
		      /*--------验证是否首次安装版本-----------*/
		     if(FirstRunHelper.isFirst(this, "key_first_install_uihelper"))
		     {
		    	 FirstRunHelper.clear(this, "key_first_install_uihelper");
		     }
		     // The key joins the version name and code with an underscore, so a new versionCode
		     // alone already gives a fresh key.
		     versionName = versionName+"_"+versionCode;
		     // The key is cleared right after showTip, so the tip appears once per version name
		     // and code pair.
		     if(FirstRunHelper.isFirst(this, versionName)) {
		         // 首次升级，进行提示
		         tipCallback.showTip();
		         FirstRunHelper.clear(this, versionName);
		     }

	    }
	    
		/**
		 * Inflates tab_indicator with no parent, fills its image and text views with the given
		 * icon and label, and makes the tab open the target activity class.
		 */
		private TabHost.TabSpec createTab(final TabHost tabHost,
				final String tag, final Resources res, final int resLabel,
				final int resIcon, final Class<?> target) {
			
			final TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
			final String label = res.getString(resLabel);
			final Drawable icon = res.getDrawable(resIcon);
			final LinearLayout indicator = (LinearLayout) LayoutInflater.from(
					this).inflate(R.layout.tab_indicator, null);
			ImageView imgView = (ImageView) indicator.findViewById(R.id.imgView);
			imgView.setImageDrawable(icon);
			TextView txtView = (TextView) indicator.findViewById(R.id.txtView);
			txtView.setText(label);
			tabSpec.setIndicator(indicator);
			tabSpec.setContent(new Intent().setClass(this, target));
			return tabSpec;
		}

}
