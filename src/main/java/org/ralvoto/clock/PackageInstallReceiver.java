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
	
	PackageInstallReceiver(MoreTab paramMoreTab)
	{
		this.tab = paramMoreTab;
	}
	
	public final void onReceive(Context context, Intent intent)
	{
		Log.i("abc", "-------have package install check and remove from my database");
		Cursor cursor = AppHubDatabase.getInstance(this.tab.context).queryAll();
		while (cursor.moveToNext())
		{
			String str1 = cursor.getString(2);
			if (AppHubManager.getInstance(this.tab.context).isInstalled(str1))
			{
				AppHubDatabase.getInstance(this.tab.context).deletePackage(str1);
				this.tab.adapter.onDataChanged();
				Log.i("abc", "-------delete the installed package---" + str1);
		    }else{
		    	String str2 = str1;
		    	Log.i("abc", "-------installed is not in my database---" + str2);
		    }
		}
		cursor.close();
		this.tab.adapter.notifyDataSetChanged();
	}
}
