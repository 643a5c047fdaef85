/*
 * Shows an app list from the AppHubManager singleton in a list view with a footer, stretches the
 * list to its full content height, posts a refresh task after creation, and listens for package
 * installs while the activity exists. onCreate wires the adapter, its callback, the click listener
 * and the install receiver; onDestroy unregisters the receiver and calls the adapter's
 * startLoading before notifying it of a change.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.ralvoto.apphelper.apphub.AppHubAdapter;
import org.ralvoto.apphelper.apphub.AppHubManager;

public class MoreTab extends Activity {
	
	public static final String TAG = MoreTab. class.getSimpleName();
	Context 						context		= null;
	ListView 						listView 	= null;
	AppHubAdapter 					adapter 	= null;
	AppHubManager 					hub 		= null;
	
	private PackageInstallReceiver 	packageReceiver = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_content);
		// The receiver is later registered on this application context, so onDestroy must
		// unregister it through the same context.
		context = this.getApplicationContext();
		View footerView = LayoutInflater.from(this).inflate(R.layout.moretab_listview_footer, null);

		hub 		= AppHubManager.getInstance(this);
		listView 	= (ListView) findViewById(R.id.listView);
		listView.addFooterView(footerView);
		// itemClickListener is a field initializer, so it is already set before onCreate runs.
		listView.setOnItemClickListener(itemClickListener);
		
		adapter = hub.getAdapter();
		adapter.setListener(new MoreTabAppHubCallback(this));
		listView.setAdapter(adapter);
		fitListViewHeight(listView);
		
		// Posting to the main thread's queue makes the refresh run only after onCreate has
		// returned.
		new Handler().post(new MoreTabRefreshTask(this));		
		
		// 注册安装应用广播接收者
		IntentFilter intentFilter = new IntentFilter();   
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);   
		intentFilter.addDataScheme("package");   
		packageReceiver = new PackageInstallReceiver(this);   
		context.registerReceiver(packageReceiver, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(packageReceiver!=null){
			context.unregisterReceiver(packageReceiver); 
		}
		packageReceiver = null;
		adapter.startLoading();
		adapter.notifyDataSetChanged();		
	}
	
	private final AdapterView.OnItemClickListener itemClickListener = new MoreTabItemClickListener(this);
		
	
	/**
	 * Adds up the measured height of every row plus one divider between neighbours and fixes the
	 * list's layout height to that total; e.g. three rows of 60px with 2px dividers give 180 + 4 =
	 * 184. Because a footer was added, getAdapter returns the wrapping adapter, so the footer is
	 * counted as a row too.
	 */
	public static void fitListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		View item = null;
		int height = 0;
		if (adapter != null) {
			try {
				item = adapter.getView(0, null, listView);
				item.measure(0, 0);
				item.getMeasuredHeight();
			} catch (Exception e) {
			}
			for (int i = 0; i < adapter.getCount(); i++) {
				try {
					item = adapter.getView(i, null, listView);
					// measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports
					// its natural height.
					item.measure(0, 0);
				} catch (Exception e) {
				}
				height += item.getMeasuredHeight();
			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			height += listView.getDividerHeight() * (adapter.getCount() - 1);
			params.height = height;
			listView.setLayoutParams(params);
		}
	}
}
