package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.KeyguardManager;

public class AlarmAlert extends AlarmAlertFullScreen {
	void handleKeyguard(KeyguardManager keyguard) {}
}
