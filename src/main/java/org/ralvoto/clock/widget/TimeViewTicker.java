package org.ralvoto.clock.widget;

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

		try{
			// Pads hour and minute to two digits, for example 7 and 5 show "07:05". Seconds are
			// counted but never shown.
			if(view.hour<10 && view.minute<10){
				view.setText("0"+view.hour+":"+"0"+view.minute);
			}			
			else if(view.hour<10){
				view.setText("0"+view.hour+":"+view.minute);
			}
			else if(view.minute<10){
				view.setText(view.hour+":"+"0"+view.minute);
			}
			else if(view.second<10){
				view.setText(view.hour+":"+view.minute);
			}
			else{
				view.setText(view.hour+":"+view.minute);
			}
			
		}catch(Exception e){
			
		}
		view.invalidate();

		// The one-second delay counts from the end of this run.
		view.handler.postDelayed(view.ticker, 1000);
	}

	TimeViewTicker(TimeView timeview)
	{
		view = timeview;
	}

	final TimeView view;
}
