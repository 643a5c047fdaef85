/*
 * Shows the saved world clocks as a vertical list of inflated rows, each with an analog clock, a
 * digital TimeView, an AM/PM label, a day label and a city name for the row's time zone. On first
 * run it stores one default zone and sets a preference flag so this happens once. Rows come from
 * AlarmScheduler.queryTimezones through loadAlarms into the alarms list, and refreshList rebuilds
 * every row view from that list. onActivityResult adds a zone returned by the search screen unless
 * its city label is already listed; setEditMode switches every row between edit icons and the
 * normal panel.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.ralvoto.clock.util.ClockUtils;
import org.ralvoto.clock.util.PreferenceHelper;
import org.ralvoto.clock.widget.AnalogClock;
import org.ralvoto.clock.widget.TimeView;

public class WorldClock extends Activity {

    public static final String TAG = WorldClock.class.getSimpleName();
    
    /**
     * Enabled only while at least one clock is listed; refreshList sets this on each rebuild.
     */
    Button addButton;
    private Button cityButton;

    /**
     * editIcon and deleteIcon are reassigned per row in setEditMode and end up pointing at the
     * last row's views; hintIcon is shown only when one or two clocks are listed.
     */
    ImageView editIcon, deleteIcon, hintIcon;
    
    Button  removeButton;

    /**
     * Holds one inflated row per entry of alarms, in the same order, so child i matches
     * alarms.get(i) after refreshList.
     */
    LinearLayout clockContainer;

    /**
     * Scratch reference reassigned for each row in refreshList and setEditMode; afterwards it
     * holds the last row's view.
     */
    private LinearLayout timeContainer;

    /**
     * Reassigned for each row built in refreshList, so they hold the last row's labels afterwards.
     */
    private TextView amPmView, dayOffsetView, cityView;
    
    private TextView emptyView;
	
    /**
     * Also per-row scratch references, rewritten on each pass of refreshList and setEditMode.
     */
    private RelativeLayout itemView, editPanel;

    /**
     * Replaced on each query; loadAlarms closes it after reading, so it is not read again.
     */
    private Cursor alarmCursor;

    int openId, tappedId, tappedPosition, openPosition;

    /**
     * The list refreshList draws from; it is reloaded from the database after each insert.
     */
    ArrayList<Alarm> alarms = new ArrayList<Alarm>();

    /**
     * onResume sets both back to true.
     */
    boolean outsideEditMode = true, noRowOpen = true;
    
    /**
     * Mirrors the init_native_clock preference read in onCreate.
     */
    private boolean nativeClockInitialized = false;
    
    /**
     * One listener shared by every row's delete icon; setEditMode attaches it and tags each icon
     * with its row index.
     */
    View.OnClickListener deleteClickListener = new WorldClockItemClickListener(this);
    
    View.OnClickListener removeClickListener = new WorldClockDeleteListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_clock);
        
        // PreferenceHelper is initialized before the getFlag and setFlag calls below use it.
        PreferenceHelper.init(this);
        
        addButton = (Button) findViewById(R.id.add);
        cityButton = (Button)findViewById(R.id.eloncity);
        clockContainer = (LinearLayout) findViewById(R.id.clock_container);
        emptyView = (TextView) findViewById(R.id.search_null);
        hintIcon = (ImageView) findViewById(R.id.hint_icon);
        
        nativeClockInitialized = PreferenceHelper.getFlag("init_native_clock");
        
        // First run only: store the default zone and set the flag so later launches skip this.
        if(!nativeClockInitialized) {
        Alarm at=new Alarm(this);
        // description holds the time-zone ID and subtitle the city label shown in each row.
        at.description = getResources().getString(R.string.city_default);
        at.subtitle=getResources().getString(R.string.city_default_name);
        AlarmScheduler.insertTimezone(this, at);
        PreferenceHelper.setFlag("init_native_clock");
        }
        
        // Queried after the possible insert so the default zone is included in the first list.
        alarmCursor = AlarmScheduler.queryTimezones(getContentResolver());
        alarms = loadAlarms(alarmCursor);
        refreshList();
        
        addButton.setOnClickListener(new WorldClockToggleListener(this));
        cityButton.setOnClickListener(new WorldClockAddListener(this));
      }
    
    
    private void refreshList() {
        final int itemCount = alarms.size();
        // An empty list disables the add button; a list of one or more enables it.
        if (itemCount == 0) {
        	addButton.setEnabled(false);
        }else{
        	addButton.setEnabled(true);
        }
        updateEmptyView();
        // All rows are removed and rebuilt from alarms, so views and list cannot drift apart; any
        // per-row edit state on the old views is lost.
        clockContainer.removeAllViews();
        
        // Hint shows only for one or two clocks: 2 shows it, while 0 or 3 hide it.
        if (itemCount < 3 && itemCount > 0) {
			hintIcon.setVisibility(View.VISIBLE);
		} else {
			hintIcon.setVisibility(View.GONE);
		}
        for (int i = 0; i < itemCount; ++i) {
            final Alarm at = alarms.get(i);
            // TimeZone.getTimeZone returns GMT for an unknown ID, so a bad description shows GMT
            // date labels rather than failing.
            final TimeZone tz = TimeZone.getTimeZone( at.description );
                
                itemView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.world_clock_item, null);
                amPmView = (TextView) itemView.findViewById(R.id.am_pm);
                dayOffsetView = (TextView) itemView.findViewById(R.id.day_offset); 
                
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
    					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                
              AnalogClock clockView = (AnalogClock) itemView.findViewById(R.id.clock);    
              // Both the analog and digital clocks are given the zone ID string, not tz.
              clockView.init(this,at.description);
      
              timeContainer = (LinearLayout) itemView.findViewById(R.id.time);  
              LinearLayout.LayoutParams timeContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
              final TimeView clock = new TimeView(this);
              clock.init(at.description);  
              clock.setTextColor(Color.BLACK);
              clock.setShadowLayer(1, 0, 2, Color.WHITE);
			  clock.setSingleLine();
			  clock.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.worldclock_time_size));
			  clock.setTypeface(ClockUtils.getTimeTypeface(getApplicationContext()));
			  timeContainer.addView(clock, timeContainerParams);
			  
			  // AM/PM text is read once while the row is built and is not refreshed by this code.
			  amPmView.setText(clock.getAmPm());
			  
			 
			  dayOffsetView.setTextColor(getResources().getColor(R.color.day_offset_color));
			  dayOffsetView.setShadowLayer(1, 0, 2, Color.WHITE);
			  dayOffsetView.setSingleLine();
			  dayOffsetView.setTypeface(ClockUtils.getLabelTypeface(getApplicationContext()));

			  // Compare today's local date with the date in the clock's time zone.
			  Calendar now = Calendar.getInstance();
			  // Formatted first with the default zone, giving the local date.
			  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			  String localDate = dateFormat.format(now.getTime());
			  now.setTimeZone(tz);
			  // The instant from getTime is the same either way; the zone set on dateFormat is
			  // what shifts the printed date.
			  dateFormat.setTimeZone(tz);
			  String zoneDate = dateFormat.format(now.getTime());
			  // Fixed-width yyyy/MM/dd strings compare in calendar order, so a zone already on the
			  // next day gives a negative result and shows tomorrow, a zone a day behind shows
			  // yesterday; only the sign is used.
			  int dayOffset = localDate.compareTo(zoneDate);
			  dayOffsetView.setText(dayOffset < 0 ? getString(R.string.tomorrow)
			          : dayOffset > 0 ? getString(R.string.yesterday) : getString(R.string.today));
                
                cityView = (TextView) itemView.findViewById(R.id.city);  
                cityView.setTypeface(ClockUtils.getLabelTypeface(getApplicationContext()));
                cityView.setText(at.subtitle);

            // Rows are appended in list order, which keeps child index equal to the position in
            // alarms.
            clockContainer.addView(itemView);
        }
    }
    public final void setEditMode(boolean isEdit) {
            // Walks every row currently in clockContainer; each child is cast to RelativeLayout as
            // inflated by refreshList.
            int count = clockContainer.getChildCount();
            for(int i=0;i<count;i++) {              
    		RelativeLayout itemView = (RelativeLayout) clockContainer.getChildAt(i);
           
    		deleteIcon = (ImageView) itemView.findViewById(R.id.edit_world);  
    		 editIcon = (ImageView) itemView.findViewById(R.id.item_edit_icon)		;
    		
    		timeContainer = (LinearLayout) itemView.findViewById(R.id.time);
    		
    		removeButton = (Button) itemView.findViewById(R.id.delete_world); 
    		
    		editPanel =  (RelativeLayout) itemView.findViewById(R.id.edit_panel);
    	
    		// The listener is attached in both modes; visibility decides whether the icon can be
    		// tapped.
    		deleteIcon.setOnClickListener(deleteClickListener);
    		
        if (isEdit) {  
        	deleteIcon.setVisibility(View.VISIBLE);
        	editIcon.setVisibility(View.VISIBLE);
        	editPanel.setVisibility(View.GONE);

        } else {
        	// Leaving edit mode restores btn_delete as the icon background and hides removeButton;
        	// entering edit mode leaves removeButton as it is.
        	deleteIcon.setBackgroundResource(R.drawable.btn_delete);
        	deleteIcon.setVisibility(View.GONE);
        	editIcon.setVisibility(View.GONE);
        	removeButton.setVisibility(View.GONE);
        	editPanel.setVisibility(View.VISIBLE);
        }
        
        // The tag is the child index, which matches the position in alarms as long as refreshList
        // built the rows.
        deleteIcon.setTag(i);
        
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         boolean newCity=true;
        // Only RESULT_FIRST_USER carries a picked city; other results leave the list and button
        // untouched.
        if (resultCode == Activity.RESULT_FIRST_USER) {
        	addButton.setBackgroundResource(R.drawable.add_btn_nor);
       		addButton.setText(getResources().getString(R.string.timer_add_text));
       		Alarm at=new Alarm(WorldClock.this);
       		// data must be non-null with extras here; the bundle supplies country for the label
       		// and keyId for the zone ID.
       		Bundle bundle = data.getExtras();
            String	citySearched=bundle.getString("country");
            // Duplicate check by city label: any listed clock whose subtitle equals the returned
            // country stops the insert, and an empty list leaves newCity true.
            for(int k=0;k<alarms.size();k++){
      		   Alarm alarm=alarms.get(k);
      		   if(citySearched.equals(alarm.subtitle)){
      			 newCity=false;
      			 break;
      		   }else{
      			  newCity=true;
      		   }
      		  
          }
            if(newCity){
            	// keyId becomes the zone ID later passed to TimeZone.getTimeZone.
            	at.description = bundle.getString("keyId");
    			at.subtitle=bundle.getString("country");
    				AlarmScheduler.insertTimezone(WorldClock.this, at);
    				// Requery and rebuild so the new row appears; refreshList also updates the
    				// empty view.
    				alarmCursor = AlarmScheduler.queryTimezones(getContentResolver());
    				alarms = loadAlarms(alarmCursor);
    				refreshList();
            }
    		// Runs whether or not a city was added.
    		updateEmptyView();
    	
        }
    }
    private ArrayList<Alarm> loadAlarms(Cursor timezonesCursor) {
        ArrayList<Alarm> alarms = new ArrayList<Alarm>();
        // Maps stored country values to display names; reloaded on every call.
        final HashMap<String, String> cityNames = SearchWroldClock.loadCityNames(this);
        Alarm at;
        // A null cursor yields an empty list.
        if (timezonesCursor != null) {
            for (int i = 0; i < timezonesCursor.getCount(); ++i) {
            	at = new Alarm(this);
            	timezonesCursor.
                moveToPosition(i);
            	// Column 0 is read as the row id.
            	at.id = timezonesCursor.getInt(0);
                String country = timezonesCursor.getString(timezonesCursor.getColumnIndex("country"));
				// A country with no entry in cityNames keeps its stored value as the label.
				String name = cityNames.get(country);
				if(name == null){
					at.subtitle=country;
				}else{
					// Only the text between the first "(" and the last ")" is kept, so "X (Y)"
					// becomes "Y"; a name with "(" must also have a ")" after it or substring
					// throws.
					if(name.contains("(")){
						name = name.substring(name.indexOf("(") + 1, name.lastIndexOf(")"));
					}
					at.subtitle = name;
				}
				at.description = timezonesCursor.getString(timezonesCursor.getColumnIndex("timezone"));
				alarms.add(at);
			}
            // The cursor is closed here, so callers must requery before reading again.
            timezonesCursor.close();
        }
        return alarms;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets the add button and leaves edit mode with no row open.
        addButton.setBackgroundResource(R.drawable.add_btn_nor);
        addButton.setText(getResources().getString(R.string.timer_add_text));
        // Runs over the rows already built in onCreate or onActivityResult, hiding every edit
        // icon.
        setEditMode(false);
        outsideEditMode = true;
        noRowOpen = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
        
  /**
   * Shows the empty message only for a non-null empty list; a null list hides it.
   */
  public final void updateEmptyView(){
		if(alarms!=null&&alarms.size()==0){
			emptyView.setVisibility(View.VISIBLE);
		}else{
			emptyView.setVisibility(View.GONE);
		}

  }
}
