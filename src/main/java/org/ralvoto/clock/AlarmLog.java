/*
 * Sends an error message with its exception to the Android error log.
 */
package org.ralvoto.clock;

import android.util.Log;

public final class AlarmLog
{
  public static void logError(String message, Exception exception)
  {
	  Log.e("AlarmClock", message, exception);
  }
}
