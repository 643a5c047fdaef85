package org.ralvoto.clock;

import android.content.Intent;

import mobi.ralvoto.guide.Guide_Activity;

import org.ralvoto.uihelper.callback.ActionCallback;

final class GuideLaunchCallback implements ActionCallback {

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

}
