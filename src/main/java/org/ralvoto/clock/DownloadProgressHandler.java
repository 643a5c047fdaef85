/*
 * Turns each message into a progress update for a download tracked in RalvotoClock fields; the
 * handler reads and mutates that object's byte counts, notification and pending intent.
 * Notification 1 is redrawn only in ten-point progress steps. At 100 percent it is replaced by a
 * done notification whose tap opens the downloaded APK.
 */
package org.ralvoto.clock;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

final class DownloadProgressHandler extends Handler
{	
	final RalvotoClock clock;
	DownloadProgressHandler(RalvotoClock clock){
		this.clock = clock;
	}
	public final void handleMessage(Message message)
	{
		// Percent uses integer math: 512000 of 1024000 bytes gives 50.
		clock.lastProgress = (int)((this.clock.downloadedBytes * 100L) / this.clock.totalBytes);
		if (this.clock.lastProgress >= this.clock.nextNotifiedProgress)
		{
			this.clock.remoteViews = new RemoteViews(this.clock.getPackageName(), 2130903078);
			this.clock.remoteViews.setProgressBar(2131624049, 100, this.clock.lastProgress, false);
			this.clock.remoteViews.setTextViewText(2131624050, this.clock.downloadedBytes * 100L / this.clock.totalBytes + "%  " + String.format("%1$04.2f", this.clock.downloadedBytes / 1024.0F) + "KB/" + String.format("%1$04.2f", this.clock.totalBytes / 1024.0F) + "KB");
			this.clock.notification.contentView = this.clock.remoteViews;
			this.clock.notification.contentIntent = this.clock.pendingIntent;
			this.clock.notificationManager.notify(1, this.clock.notification);
			// Example: after a redraw at 23 percent, the next redraw waits for 33.
			this.clock.nextNotifiedProgress = (10 + this.clock.lastProgress);
		}
		if (this.clock.lastProgress == 100)
		{
			synchronized(this)
			{
				this.clock.lastProgress = (1 + this.clock.lastProgress);
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Intent.ACTION_VIEW);
				// Viewing the file with the package-archive MIME type hands it to the system
				// installer.
				intent.setDataAndType(Uri.fromFile(this.clock.apkFile), "application/vnd.android.package-archive");
				this.clock.notificationManager.cancel(1);
				this.clock.notification = new Notification(android.R.drawable.stat_sys_download_done,this.clock.getString(R.string.download_done), System.currentTimeMillis());
				this.clock.pendingIntent = PendingIntent.getActivity(this.clock, 200, intent, 0);
				this.clock.notification.setLatestEventInfo(this.clock, this.clock.getString(R.string.download_done), this.clock.getString(R.string.download_done), this.clock.pendingIntent);
				this.clock.notificationManager.notify(1, this.clock.notification);
			}
		}
	}
}
