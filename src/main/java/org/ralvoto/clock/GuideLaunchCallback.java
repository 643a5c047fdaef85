/*
 * Opens Guide_Activity from the RalvotoClock activity; the action callback and the tip callback
 * both lead to this same launch.
 */
package org.ralvoto.clock;

import android.content.Intent;

import mobi.ralvoto.guide.Guide_Activity;

import org.ralvoto.uihelper.callback.ActionCallback;
import org.ralvoto.uihelper.util.TipCallback;

final class GuideLaunchCallback implements ActionCallback, TipCallback {

	final RalvotoClock clock;
	
	GuideLaunchCallback(RalvotoClock clock)
	{
		this.clock = clock;
	}
	
	@Override
	public void onAction() {
		
		Intent guideIntent = new Intent(clock, Guide_Activity.class);
		clock.startActivity(guideIntent);
			
	}

	@Override
	public void showTip() {
		onAction();
	}
}
