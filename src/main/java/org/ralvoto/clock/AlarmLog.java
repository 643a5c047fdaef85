package org.ralvoto.clock;

import android.util.Log;

public final class AlarmLog
{
  public static void logError(String paramString, Exception expection)
  {
	  Log.e("AlarmClock", paramString, expection);
  }
}
