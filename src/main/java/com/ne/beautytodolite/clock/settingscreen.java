package com.ne.beautytodolite.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class settingscreen extends Activity {

	/**
	 * Used to open the preferences in onCreate and onActivityResult.
	 */
	final Context context = this;

	/**
	 * Name of the private preferences file used by onCreate, SaveData and onActivityResult; the
	 * keys used here are TextData, TimeZoneValue, TimeValue and SelectedImage.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";

	/**
	 * Stays INVALID_APPWIDGET_ID unless the launching intent carries a widget id; SaveData uses it
	 * both to redraw that widget and in the result intent.
	 */
	int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	/**
	 * Set only when a zone is tapped in the dialog; SaveData writes TimeZoneValue only when this
	 * is true, so saving without choosing a zone keeps the stored one.
	 */
	boolean timezonesetted = false;
	String msg;
	Button btntitleOk, btntimezoneset, btntodoset, btnprevimage, btnnextimage;
	TextView txttimezone, txttodolist;
	RadioButton rdbtime, rdbtodo;
	/**
	 * Zone id last chosen in the dialog; it stays null until a choice is made, which is why
	 * SaveData checks timezonesetted before writing it.
	 */
	String timezonevalue;
	boolean timecheked;
	ImageView objgirlimage;
	int requestCode;
	/**
	 * Index into mThumbIds for the picture shown and saved; the arrows, the gallery and image taps
	 * all move it, and it must stay within 0 to 11 for the twelve drawables.
	 */
	int selectedimage;

	int imgcount = 0;

	// country names shown in the time zone picker
	private String[] timezonecountries = { "Argentina", "Australia",
			"Bangladesh", "Brazil", "Canada", "Chile", "China", "Colombia",
			"Egypt", "France", "Germany", "Guatemala", "Hong Kong", "India",
			"Indonesia", "Iran", "Iraq", "Italy", "Japan", "Kazakhstan",
			"Kenya", "Malaysia", "Mexico", "Morocco", "Netherlands",
			"New Zealand", "Nigeria", "Pakistan", "Peru", "Philippines",
			"Poland", "Portugal", "Romania", "Russia", "Saudi Arabia",
			"Singapore", "South Africa", "Spain", "Sri Lanka", "Sudan",
			"Switzerland", "Taiwan", "Thailand", "Turkey", "United Kingdom",
			"United States", "Uzbekistan", "Venezuela", "Vietnam", "Yemen ",
			"Zimbabwe" };

	// time zone ids, index-aligned with timezonecountries
	private String[] timezoneids = { "America/Argentina/Catamarca",
			"Australia/Sydney", "Asia/Dhaka", "America/Sao_Paulo",
			"America/Halifax", "America/Santiago", "Asia/Shanghai",
			"America/Bogota", "Africa/Cairo", "Europe/Paris", "Europe/Berlin",
			"America/Guatemala", "Asia/Hong_Kong", "Asia/Kolkata",
			"Asia/Jakarta", "Asia/Tehran", "Asia/Baghdad", "Europe/Rome",
			"Asia/Tokyo", "Asia/Almaty", "Africa/Nairobi", "Asia/Kuala_Lumpur",
			"America/Mexico_City", "Africa/Casablanca", "Europe/Amsterdam",
			"Pacific/Auckland", "Africa/Lagos", "Asia/Karachi", "America/Lima",
			"Asia/Manila", "Europe/Warsaw", "Europe/Lisbon", "Europe/Bucharest",
			"Europe/Moscow", "Asia/Riyadh", "Asia/Singapore",
			"Africa/Johannesburg", "Europe/Madrid", "Asia/Colombo",
			"Africa/Khartoum", "Europe/Zurich", "Asia/Taipei", "Asia/Bangkok",
			"Turkey", "Europe/London", "America/New_York", "Asia/Tashkent",
			"America/Caracas", "Asia/Vientiane", "Asia/Aden", "Africa/Harare" };

	String[] items;
	String _timevalue, mymessage;
	/**
	 * Zone id the screen currently shows; loaded from preferences and replaced on each dialog
	 * choice, so reopening the dialog preselects the latest pick.
	 */
	String timeval;
	/**
	 * Row preselected in the time zone dialog, found by matching timeval against timezoneids.
	 */
	int timeid;
	private Integer[] mThumbIds = { R.drawable.model_1, R.drawable.model_2,
			R.drawable.model_3, R.drawable.model_4, R.drawable.model_5,
			R.drawable.model_6, R.drawable.model_7, R.drawable.model_8,
			R.drawable.model_9, R.drawable.model_10, R.drawable.model_11,
			R.drawable.model_12 };

	View.OnClickListener imageclicked = new View.OnClickListener() {
		public void onClick(View arg0) {
			int imagelen = mThumbIds.length;
			imgcount = selectedimage;

			// Wraps from the last picture to the first: with twelve images, index 11 becomes 0,
			// while index 4 becomes 5.
			if (imgcount == imagelen - 1) {
				imgcount = 0;
			} else {
				imgcount++;
			}

			objgirlimage.setImageResource(mThumbIds[imgcount]);
			// Keeps selectedimage in step with the tapped image so SaveData stores what is shown.
			// imgcount starts from selectedimage, so a tap after an arrow or gallery change steps
			// on from the shown picture.
			selectedimage = imgcount;
		}
	};
	private AdView adView;

	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	RelativeLayout objrel;
	/**
	 * Set in onCreate from the icon bitmap's width: 80 by 80 when it is 66 pixels wide, otherwise
	 * 50 by 40.
	 */
	public static int laywidth;
	public static int layheight;

	View.OnClickListener btntimezone = new View.OnClickListener() {
		public void onClick(View arg0) {
			SHowTime();
		}
	};

	View.OnClickListener btntodolist = new View.OnClickListener() {
		public void onClick(View arg0) {
			TodoListClicked();
		}
	};

	View.OnClickListener texttodoclick = new View.OnClickListener() {
		public void onClick(View arg0) {
			TodoListClicked();
		}
	};

	View.OnClickListener texttimeclick = new View.OnClickListener() {
		public void onClick(View arg0) {
			SHowTime();
		}
	};

	View.OnClickListener btnnextgirl = new View.OnClickListener() {
		public void onClick(View arg0) {
			int imagelen = mThumbIds.length;

			// Steps forward only while not on the last picture, so a tap on the last one changes
			// nothing.
			if (selectedimage < imagelen - 1) {
				selectedimage++;
				objgirlimage.setImageResource(mThumbIds[selectedimage]);
			}

			// With twelve images, a tap at 10 moves to 11 and blanks the right arrow; a tap at 5
			// moves to 6 and shows both arrows. Index 0 cannot follow a forward step, so the inner
			// check leaves that case alone.
			if (selectedimage == 0 || selectedimage == imagelen - 1) {

				if (selectedimage == imagelen - 1) {
					btnprevimage.setBackgroundResource(R.drawable.left_arrow);
					btnnextimage
							.setBackgroundResource(R.drawable.blank_arrow_right);
				}

			} else {

				btnprevimage.setBackgroundResource(R.drawable.left_arrow);
				btnnextimage.setBackgroundResource(R.drawable.right_arrow);
			}
		}
	};

	View.OnClickListener btnprevgirl = new View.OnClickListener() {
		public void onClick(View arg0) {

			int imagelen = mThumbIds.length;

			// Steps back only while above the first picture, so a tap at index 0 changes nothing.
			if (selectedimage > 0) {
				selectedimage--;
				objgirlimage.setImageResource(mThumbIds[selectedimage]);
			}

			// A tap at 1 moves to 0, blanks the left arrow and restores the right; a tap at 6
			// moves to 5 and shows both arrows.
			if (selectedimage == 0 || selectedimage == imagelen - 1) {

				if (selectedimage == 0) {
					btnprevimage.setBackgroundResource(R.drawable.blank_arrow_left);
					btnnextimage
							.setBackgroundResource(R.drawable.right_arrow);
				}

			} else {

				btnprevimage.setBackgroundResource(R.drawable.left_arrow);
				btnnextimage.setBackgroundResource(R.drawable.right_arrow);
			}
		}
	};

	View.OnClickListener mOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// sumbmiting the data

			SaveData();
		}
	};

	/**
	 * rdbtime and rdbtodo are kept exclusive by hand: clicking one clears the other.
	 */
	View.OnClickListener mrdbtime = new View.OnClickListener() {
		public void onClick(View v) {
			rdbtodo.setChecked(false);
		}

	};

	View.OnClickListener mrdbtext = new View.OnClickListener() {
		public void onClick(View v) {
			rdbtime.setChecked(false);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView; its return says whether the custom
		// title layout can be applied below.
		boolean customTitleSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.main2);

		// The default result is cancelled, so leaving without saving returns that unless SaveData
		// replaces it with RESULT_OK.
		setResult(RESULT_CANCELED);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		if (customTitleSupported) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					R.layout.title_layout);
		}

		TextView myTitleText = (TextView) findViewById(R.id.textView1);
		if (myTitleText != null) {
			myTitleText.setText("Settings");
			myTitleText.setTextColor(Color.WHITE);
		}

		btntitleOk = (Button) findViewById(R.id.btnOktitle);

		rdbtime = (RadioButton) findViewById(R.id.rdbtime);
		rdbtodo = (RadioButton) findViewById(R.id.rdbtodo);
		objgirlimage = (ImageView) findViewById(R.id.imggirl);

		txttimezone = (TextView) findViewById(R.id.txttimezone);
		txttodolist = (TextView) findViewById(R.id.txttodo);
		btntimezoneset = (Button) findViewById(R.id.btntimezone);
		btntodoset = (Button) findViewById(R.id.btntodo);
		btnprevimage = (Button) findViewById(R.id.btnprevimage);
		btnnextimage = (Button) findViewById(R.id.btnnextimage);

		// Ad Mob
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		objrel = (RelativeLayout) findViewById(R.id.objrelatlay);

		BitmapDrawable bd = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.icon);
		bd.getBitmap().getHeight();
		int _width = bd.getBitmap().getWidth();

		if (_width == 66) {
			laywidth = 80;
			layheight = 80;
		} else {
			laywidth = 50;
			layheight = 40;

		}

		Gallery g = (Gallery) findViewById(R.id.gallery1);
		g.setAdapter(new imageadap(this));
		g.setCallbackDuringFling(true);
		// The tapped gallery position is used directly as an index into mThumbIds.
		g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(
					android.widget.AdapterView<?> parent,
					android.view.View v, int position, long id) {
				setposition(position);
			}

		});

		rdbtime.setOnClickListener(mrdbtime);
		rdbtodo.setOnClickListener(mrdbtext);
		btntimezoneset.setOnClickListener(btntimezone);
		btntodoset.setOnClickListener(btntodolist);
		btntitleOk.setOnClickListener(mOnClickListener);
		txttimezone.setOnClickListener(texttimeclick);
		txttodolist.setOnClickListener(texttodoclick);
		btnprevimage.setOnClickListener(btnprevgirl);
		btnnextimage.setOnClickListener(btnnextgirl);

		Bundle extras = getIntent().getExtras();
		// Without extras, mAppWidgetId stays invalid and the next check finishes the activity.
		if (extras != null) {
			mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
			msg = extras.getString("msg");
		}

		if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			// If they gave us an intent without the widget id, just bail.
			finish();
		}

		// Defaults when nothing is saved: TextData "Hi", zone Asia/Kolkata, TimeValue false and
		// picture 0.
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		String textdata = settings.getString("TextData", "Hi");

		// for time

		String timezoneval = settings.getString("TimeZoneValue",
				"Asia/Kolkata");
		timeval = timezoneval;
		txttimezone.setText(timezoneval);

		// Replaces the raw zone id set just above with the current moment in that zone, as
		// abbreviated month, day, year and 12-hour time with AM or PM.
		SimpleDateFormat converter = new SimpleDateFormat("MMM d, yyyy h:mm a");
		Date myDate = new Date();
		TimeZone timezone = TimeZone.getTimeZone(timezoneval);
		converter.setTimeZone(timezone);
		txttimezone.setText(converter.format(myDate));

		Boolean timecheck = settings.getBoolean("TimeValue", false);

		selectedimage = settings.getInt("SelectedImage", 0);

		txttodolist.setText(textdata);
		mymessage = textdata;
		// A true TimeValue selects the time option; false selects the to-do option and clears the
		// time option.
		if (timecheck) {
			rdbtime.setChecked(true);

		} else {
			rdbtime.setChecked(false);
			rdbtodo.setChecked(true);
		}

		objgirlimage.setOnClickListener(imageclicked);
		// A stored SelectedImage outside 0 to 11 would throw here.
		objgirlimage.setImageResource(mThumbIds[selectedimage]);

		// Create an ad request
		try {
			// Add the adView to it
			objrel.addView(adView);
			// Any exception while adding or loading the ad is swallowed, so the settings screen
			// still opens without it.
			AdRequest request = new AdRequest();
			request.setGender(AdRequest.Gender.FEMALE);
			
			// Start loading the ad
			adView.loadAd(request);
		} catch (Exception _e) {

		}

	}

	protected void setposition(int position) {
		selectedimage = position;
		objgirlimage.setImageResource(mThumbIds[selectedimage]);

	}

	public void SHowTime() {
		int lengthofcount = timezonecountries.length;

		System.out.println("Length is" + lengthofcount + " and "
				+ timezoneids.length);

		for (int count = 0; count < lengthofcount; count++) {
			System.out.println(timezonecountries[count] + "-"
					+ timezoneids[count]);
		}

		// timeid falls back to 0, the first country, when the saved zone is not in timezoneids;
		// the loop stops at the first match.
		timeid = 0;
		items = timezonecountries;

		TimeZone.getAvailableIDs();

		// preselect the saved time zone in the picker
		for (int i = 0; i < timezoneids.length; i++) {
			_timevalue = timezoneids[i];

			if (_timevalue.equals(timeval)) {
				timeid = i;
				break;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Pick TimeZone");

		// Each tap takes effect at once: the label shows the current time in that zone and timeval
		// follows it, but nothing is stored until SaveData.
		builder.setSingleChoiceItems(items, timeid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						timezonesetted = true;

						SimpleDateFormat converter = new SimpleDateFormat(
								"MMM d, yyyy h:mm a");
						Date myDate = new Date();
						TimeZone timezone = TimeZone.getTimeZone(timezoneids[item]);
						converter.setTimeZone(timezone);
						timezonevalue = timezoneids[item];
						timeval = timezonevalue;
						txttimezone.setText(converter.format(myDate));

					}
				});

		// The Ok handler is empty; pressing the button closes the dialog and keeps whatever row
		// was tapped.
		builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	public void TodoListClicked() {
		Intent objintent = new Intent(this, TodoList.class);
		this.startActivityForResult(objintent, requestCode);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both branches hand the key to the default handling, so back closes the screen with the
		// cancelled result set in onCreate unless SaveData already ran.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void SaveData() {

		try {

			// check for checked values

			if (rdbtime.isChecked()) {
				// timecheked mirrors only rdbtime; any other state, including neither button
				// checked, is stored as false.
				timecheked = true;
			} else {
				timecheked = false;
			}

			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(settingscreen.this);

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("TimeValue", timecheked);
			editor.putInt("SelectedImage", selectedimage);

			// Skipping the write when no zone was picked avoids storing a null timezonevalue over
			// the saved zone.
			if (timezonesetted) {
				// If the user does not want to change time zone
				// dont save it to pref

				editor.putString("TimeZoneValue", timezonevalue);

			}

			// commit writes synchronously, so the preferences are on disk before the widget is
			// redrawn.
			editor.commit();
			BeautyWidget.updateAppWidget(settingscreen.this, appWidgetManager,
					mAppWidgetId);

			// Returns the widget id with RESULT_OK, the reply an app-widget host expects from a
			// configuration screen.
			Intent resultValue = new Intent();
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
					mAppWidgetId);

			setResult(RESULT_OK, resultValue);
			finish();
		}

		catch (Exception ex) {
			// Any failure is only printed and the activity stays open.
			System.out.println("Exception is " + ex);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 1 reloads TextData into the label; any other code leaves it as it was.
		if (resultCode == 1) {
			SharedPreferences settings = context.getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			String objtextdata = settings.getString("TextData", "Hi");
			txttodolist.setText(objtextdata);
		}
	}
}
