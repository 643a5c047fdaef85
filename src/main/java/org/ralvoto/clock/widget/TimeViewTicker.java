package org.ralvoto.clock.widget;

import org.ralvoto.clock.util.ClockUtils;

final class TimeViewTicker
	implements Runnable
{
	@Override
	public void run()
	{
		// advance the kept time by one second
		if(view.second!=59){
			view.second++;
		}else if(view.second==59 && view.minute!=59){
			view.second=0;
			view.minute++;
		}else if(view.second==59 && view.minute==59 && view.hour!=23){
			view.second=0;
			view.minute=0;
			view.hour++;
		}else if(view.second==59 && view.minute==59 && view.hour==23){
			view.second=0;
			view.minute=0;
			view.hour=0;
		}

		// In 12-hour format the hour is shown from 1 to 12, for example 0:05 shows "12:05" and
		// 13:05 shows "01:05".
		int hour = view.hour;
		if(!ClockUtils.is24HourFormat(view.getContext()) && (hour %= 12) == 0){
			hour = 12;
		}
		try{
			// Pads hour and minute to two digits, for example 7 and 5 show "07:05". Seconds are
			// counted but never shown.
			if(hour<10 && view.minute<10){
				view.setText("0"+hour+":"+"0"+view.minute);
			}			
			else if(hour<10){
				view.setText("0"+hour+":"+view.minute);
			}
			else if(view.minute<10){
				view.setText(hour+":"+"0"+view.minute);
			}
			else if(view.second<10){
				view.setText(hour+":"+view.minute);
			}
			else{
				view.setText(hour+":"+view.minute);
			}
			
		}catch(Exception e){
			
		}
		view.invalidate();

		// The next tick is one second after the time this one was due, not after this run ends.
		view.nextTick += 1000;
		view.handler.postAtTime(view.ticker, view.nextTick);
	}

	TimeViewTicker(TimeView view)
	{
		this.view = view;
	}

	final TimeView view;
}
