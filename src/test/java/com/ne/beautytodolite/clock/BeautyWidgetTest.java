package com.ne.beautytodolite.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherShadow.class)
public class BeautyWidgetTest {

	Application app = RuntimeEnvironment.getApplication();

	ShadowAppWidgetManager place(boolean time, String zone) {
		app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
				.putBoolean("TimeValue", time).putString("TimeZoneValue", zone)
				.putInt("SelectedImage", 4).putInt("numberofitem", 3).commit();
		return shadowOf(AppWidgetManager.getInstance(app));
	}

	/**
	 * java.util.Timer names its threads Timer-n by default, so the live ones count running widget
	 * timers.
	 */
	static int timerThreads() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void updatesKeepOneMinuteTimer() throws Exception {
		ShadowAppWidgetManager widgets = place(true, "Asia/Tokyo");
		int before = timerThreads();
		widgets.createWidgets(BeautyWidget.class, R.layout.main, 3);
		widgets.createWidget(BeautyWidget.class, R.layout.main);
		// Four widgets created across two update rounds must leave at most one extra timer. The
		// loop gives surplus timers up to 40 × 50 ms to end.
		for (int i = 0; i < 40 && timerThreads() > before + 1; i++) {
			Thread.sleep(50);
		}
		assertTrue(timerThreads() <= before + 1);
	}

	@Test
	public void timeModeShowsTimeInSavedZoneAndCount() throws Exception {
		ShadowAppWidgetManager widgets = place(true, "Asia/Tokyo");
		int id = widgets.createWidget(BeautyWidget.class, R.layout.main);

		SimpleDateFormat hhmm = new SimpleDateFormat("hh:mm");
		hhmm.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
		String now = hhmm.format(new Date());
		// The previous minute is also accepted in case the clock rolls over between the widget's
		// update and this check. hh:mm is 12-hour time.
		String before = hhmm.format(new Date(System.currentTimeMillis() - 60000));
		assertTrue(LauncherShadow.waitFor(widgets, id, now)
				|| LauncherShadow.waitFor(widgets, id, before));
		View view = widgets.getViewFor(id);
		assertEquals("3", ((TextView) view.findViewById(R.id.textView2)).getText().toString());
		assertEquals(R.drawable.model_5, shadowOf(((ImageView) view.findViewById(R.id.imgview))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void todoModeShowsTodoTextAndTapOpensSettings() throws Exception {
		ShadowAppWidgetManager widgets = place(false, "Asia/Tokyo");
		app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
				.putString("TextData", "Buy milk").commit();
		int id = widgets.createWidget(BeautyWidget.class, R.layout.main);

		assertTrue(LauncherShadow.waitFor(widgets, id, "Buy milk"));
		View view = widgets.getViewFor(id);
		assertEquals("3", ((TextView) view.findViewById(R.id.textView2)).getText().toString());

		// Tapping the picture must start settingscreen with this widget's id as the extra.
		view.findViewById(R.id.imgview).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(settingscreen.class.getName(), started.getComponent().getClassName());
		assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
	}
}
