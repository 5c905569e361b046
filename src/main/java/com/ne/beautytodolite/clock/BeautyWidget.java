/*
 * Drives a home-screen widget that shows an image, a clock or a saved text, and an item count.
 * Each update from the system stores its context, manager and ids in static fields, builds the
 * layout for each widget id with a tap that opens the settings screen, and restarts a one-minute
 * timer. Every tick reads the saved preferences, draws into the shared static RemoteViews and
 * pushes it to every placed instance. The timer task reads those statics, so onUpdate must have
 * run first.
 */
package com.ne.beautytodolite.clock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class BeautyWidget extends AppWidgetProvider{
	
	/**
	 * Set to the latest provider instance on each onUpdate, alongside the static context, manager
	 * and ids that hold the last values the system passed in.
	 */
	public static BeautyWidget Widget = null;
	/**
	 * onUpdate rebuilds this once per widget id, and the timer task draws into whichever one was
	 * built last, so the click intent set there is the one kept.
	 */
	static RemoteViews remoteViews;
	public static AppWidgetManager appWidgetManager;
	public static int[] appWidgetIds;
	public static Context context;
	int selectedimage;
	int timecount=0;
	static int count=0;
	static Timer timer;
	
	 
	   public static final String PREFS_NAME = "MyPrefsFile";
	
	/**
	 * The SelectedImage preference indexes this array, so that value must stay within 0 to 11.
	 */
	public static Integer[] mThumbIds = {
	        R.drawable.model_1, R.drawable.model_2,
	        R.drawable.model_3, R.drawable.model_4,
	        R.drawable.model_5, R.drawable.model_6,
	        R.drawable.model_7, R.drawable.model_8,
	        R.drawable.model_9, R.drawable.model_10,
	        R.drawable.model_11, R.drawable.model_12
	        
	        
	    };
	public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
	public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
	
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		// Null arguments fall back to the values an earlier call saved, so onUpdate can run again
		// with nulls once the system has called it.
		if(context == null){
			context=BeautyWidget.context;
		}
		
		if(appWidgetManager == null)
		{
			appWidgetManager=BeautyWidget.appWidgetManager;
		}
		
		if(appWidgetIds == null){
			appWidgetIds = BeautyWidget.appWidgetIds;
		}
		
	
    Widget = this;
    BeautyWidget.context=context;
    BeautyWidget.appWidgetManager=appWidgetManager;
    BeautyWidget.appWidgetIds=appWidgetIds;
    Log.i("PXR", "onUpdate");
    
	int N = appWidgetIds.length;
    for (int i = 0; i < N; i++) {
        int appwidgetid = appWidgetIds[i];
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.main);

        Intent intent = new Intent(context, settingscreen.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                appwidgetid);
        intent.putExtra("msg", "NE Beauty Widget");
        
        Intent intReceiver = new Intent(context, BeautyWidget.class);
        intReceiver.setAction(ACTION_WIDGET_RECEIVER);
        
        
        PendingIntent pendingIntent=PendingIntent.getActivity(context, 0, intent, 0);
        
        remoteViews.setOnClickPendingIntent(R.id.imgview, pendingIntent);
      
     
       
     // This is called once per widget id; each call replaces the one minute timer.
     updateAppWidget(context, appWidgetManager, appwidgetid);
       
    }
	
	
	}
	
	
	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, 
			int appwidgetid) {
			
		// Refresh the widget once a minute. Each tick updates every instance, so one Timer serves
		// them all and the one before is cancelled.
		if(timer != null){
			timer.cancel();
		}
		timer= new Timer();
		// The first run comes after 1 ms, then one every 60000 ms.
		timer.scheduleAtFixedRate(new BeautyWidget.MyTime(context ,appWidgetManager), 1, 60000);
	
		
	
	}
	
	public static class MyTime extends TimerTask {
        
		/**
		 * Names the provider class, so one update reaches every placed instance at once.
		 */
		ComponentName thisWidget;  
        AppWidgetManager appWidgetManager;
        TimeZone timezone=null;
        /**
         * Twelve-hour clock without an AM/PM marker, so 14:05 shows as 02:05.
         */
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");
       
       
        public MyTime(Context context, AppWidgetManager appWidgetManager){
        	this.appWidgetManager = appWidgetManager;
            thisWidget = new ComponentName(context, BeautyWidget.class);
        }
     
		@Override
		public void run() {
			System.out.println("Time = " + format.format(new Date()));
			// Uses the static context saved by onUpdate, not the context given to the constructor.
			SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		    final String textdata = settings.getString("TextData", "Hi");
		    final Boolean timecheck = settings.getBoolean("TimeValue", false);
		    final int selectedimage= settings.getInt("SelectedImage", 0);
		    final int numofitems=settings.getInt("numberofitem", 0);
		    final String timezoneval=settings.getString("TimeZoneValue", "Asia/Calcutta");
		    
			Date now = new Date();
		    // TimeZone.getTimeZone returns GMT for an unknown id, so a bad saved value shows GMT
		    // time rather than failing.
		    timezone=TimeZone.getTimeZone(timezoneval);
		    format.setTimeZone(timezone);
		    
		    remoteViews.setImageViewResource(R.id.imgview, mThumbIds[selectedimage]);
		    
		    // TimeValue chooses between the clock and the saved text. Either way the second text
		    // view shows the item count.
		    if(timecheck)
		 {
	   	
		String timestr = format.format(now);
	    remoteViews.setTextViewText(R.id.textView1, timestr);
	    remoteViews.setTextViewText(R.id.textView2, ""+numofitems);
	    
	    
		 }
	   	else
	   	{
	    	
	   		remoteViews.setTextViewText(R.id.textView1, textdata);
	   		remoteViews.setTextViewText(R.id.textView2, ""+numofitems);
		
	   	}
	         
			
				appWidgetManager.updateAppWidget(thisWidget, remoteViews);
		   }
	
	  }
         

	
}
