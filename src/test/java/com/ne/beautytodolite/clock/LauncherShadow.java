package com.ne.beautytodolite.clock;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Plays the launcher's part that stock ShadowAppWidgetManager lacks: an update for a provider
 * goes to each of its placed widgets.
 */
@Implements(AppWidgetManager.class)
public class LauncherShadow extends ShadowAppWidgetManager {

	/**
	 * Without this, an update addressed to the provider reaches no placed widget, and its views
	 * never change in tests.
	 */
	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		updateAppWidget(getAppWidgetIds(provider), views);
	}

	/** Waits, bounded, for the widget's Timer to show the given text in textView1. */
	static boolean waitFor(ShadowAppWidgetManager widgets, int widgetId, String text)
			throws InterruptedException {
		// Polls every 50 ms for at most 100 tries, about 5 s. After that it returns false instead
		// of throwing.
		for (int i = 0; i < 100; i++) {
			TextView shown = (TextView) widgets
					.getViewFor(widgetId).findViewById(R.id.textView1);
			if (text.equals(shown.getText().toString())) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}
}
