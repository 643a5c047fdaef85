/*
 * On any broadcast, walks every app hub database row and deletes those whose package, read from
 * column index 2, is now installed. The MoreTab adapter is told after each deletion and notified
 * once at the end. The cursor is closed after the loop.
 */
package org.ralvoto.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import org.ralvoto.apphelper.apphub.AppHubDatabase;
import org.ralvoto.apphelper.apphub.AppHubManager;

final class PackageInstallReceiver extends BroadcastReceiver
{
	final MoreTab tab;
	
	PackageInstallReceiver(MoreTab tab)
	{
		this.tab = tab;
	}
	
	public final void onReceive(Context context, Intent intent)
	{
		Log.i("abc", "-------have package install check and remove from my database");
		Cursor cursor = AppHubDatabase.getInstance(this.tab.context).queryAll();
		while (cursor.moveToNext())
		{
			String packageName = cursor.getString(2);
			if (AppHubManager.getInstance(this.tab.context).isInstalled(packageName))
			{
				AppHubDatabase.getInstance(this.tab.context).deletePackage(packageName);
				this.tab.adapter.onDataChanged();
				Log.i("abc", "-------delete the installed package---" + packageName);
		    }else{
		    	Log.i("abc", "-------installed is not in my database---" + packageName);
		    }
		}
		cursor.close();
		this.tab.adapter.notifyDataSetChanged();
	}
}
