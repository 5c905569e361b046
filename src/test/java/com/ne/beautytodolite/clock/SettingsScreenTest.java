package com.ne.beautytodolite.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherShadow.class)
public class SettingsScreenTest {

	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
			"MyPrefsFile", Context.MODE_PRIVATE);

	settingscreen open(int widgetId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), settingscreen.class);
		// Zero leaves the extra out entirely, which is how the no-id case is opened.
		if (widgetId != 0) {
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		}
		return Robolectric.buildActivity(settingscreen.class, intent).setup().get();
	}

	/**
	 * Formats a moment the way the zone label is expected to read: month, day, year and 12-hour
	 * time with AM or PM.
	 */
	static String shownAt(String zone, long millis) {
		SimpleDateFormat converter = new SimpleDateFormat("MMM d, yyyy h:mm a");
		converter.setTimeZone(TimeZone.getTimeZone(zone));
		return converter.format(new Date(millis));
	}

	static void assertTimeIn(String zone, TextView label) {
		String shown = label.getText().toString();
		long now = System.currentTimeMillis();
		// Either the current or the previous minute passes, since the label may have been set just
		// before a minute boundary. The failure message is the label text.
		assertTrue(shown, shown.equals(shownAt(zone, now)) || shown.equals(shownAt(zone, now - 60000)));
	}

	static int resourceOf(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static int backgroundOf(Button button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void opensWithSavedSettingsAndModesClearEachOther() {
		// SelectedImage 7 shows model_8, so the saved value is a zero-based picture index.
		prefs.edit().putBoolean("TimeValue", true).putInt("SelectedImage", 7)
				.putString("TextData", "Read").putString("TimeZoneValue", "Europe/London").commit();
		settingscreen screen = open(5);

		assertEquals("Settings", ((TextView) screen.findViewById(R.id.textView1)).getText());
		assertEquals(R.drawable.model_8, resourceOf((ImageView) screen.findViewById(R.id.imggirl)));
		assertEquals("Read", ((TextView) screen.findViewById(R.id.txttodo)).getText().toString());
		assertTimeIn("Europe/London", (TextView) screen.findViewById(R.id.txttimezone));
		RadioButton time = (RadioButton) screen.findViewById(R.id.rdbtime);
		RadioButton todo = (RadioButton) screen.findViewById(R.id.rdbtodo);
		assertTrue(time.isChecked());
		assertFalse(todo.isChecked());

		// Clicking one mode button must uncheck the other, each way round.
		todo.performClick();
		assertFalse(time.isChecked());
		time.performClick();
		assertFalse(todo.isChecked());
	}

	@Test
	public void zonePickShowsTimeThereAndIsSavedOnlyOnOk() {
		// Before any zone is saved in this test, the picker preselects position 13.
		open(5).findViewById(R.id.btntimezone).performClick();
		assertEquals(13, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
		prefs.edit().putString("TimeZoneValue", "Europe/London").commit();
		settingscreen screen = open(5);

		screen.findViewById(R.id.btntimezone).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pick TimeZone", shadowOf(picker).getTitle().toString());
		assertEquals(51, shadowOf(picker).getItems().length);
		// With Europe/London saved, the 51-entry list preselects position 44.
		assertEquals(44, picker.getListView().getCheckedItemPosition());

		// Picking item 18 shows Asia/Tokyo time at once but leaves the saved zone alone until OK.
		// Reopening from the label builds a new dialog that preselects the pending pick.
		shadowOf(picker).clickOnItem(18);
		assertTimeIn("Asia/Tokyo", (TextView) screen.findViewById(R.id.txttimezone));
		assertEquals("Europe/London", prefs.getString("TimeZoneValue", null));
		screen.findViewById(R.id.txttimezone).performClick();
		assertNotSame(picker, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(18, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());

		screen.findViewById(R.id.btnOktitle).performClick();
		assertEquals("Asia/Tokyo", prefs.getString("TimeZoneValue", null));
	}

	@Test
	public void okWithoutPickKeepsZone() {
		prefs.edit().putString("TimeZoneValue", "Europe/London").commit();
		// OK with no pick must not overwrite the saved zone.
		open(5).findViewById(R.id.btnOktitle).performClick();
		assertEquals("Europe/London", prefs.getString("TimeZoneValue", null));
	}

	@Test
	public void arrowsStopAtEndsTapWrapsAndGalleryPicks() {
		prefs.edit().putInt("SelectedImage", 1).commit();
		settingscreen screen = open(5);
		ImageView picture = (ImageView) screen.findViewById(R.id.imggirl);
		Button prev = (Button) screen.findViewById(R.id.btnprevimage);
		Button next = (Button) screen.findViewById(R.id.btnnextimage);

		// Trace from index 1: two prev clicks stop at index 0 (model_1) and blank the left arrow,
		// and one next goes to 1 and restores it. Of the 11 further nexts, ten reach index 11
		// (model_12) and the last is a no-op that blanks the right arrow.
		prev.performClick();
		prev.performClick();
		assertEquals(R.drawable.model_1, resourceOf(picture));
		assertEquals(R.drawable.blank_arrow_left, backgroundOf(prev));
		next.performClick();
		assertEquals(R.drawable.left_arrow, backgroundOf(prev));
		for (int i = 0; i < 11; i++) {
			next.performClick();
		}
		assertEquals(R.drawable.model_12, resourceOf(picture));
		assertEquals(R.drawable.blank_arrow_right, backgroundOf(next));

		// Tapping the picture at the last index wraps to index 0.
		picture.performClick();
		assertEquals(R.drawable.model_1, resourceOf(picture));

		Gallery gallery = (Gallery) screen.findViewById(R.id.gallery1);
		assertEquals(12, gallery.getAdapter().getCount());
		// Gallery position 5 selects model_6, a tap then moves to model_7, and OK saves index 6.
		gallery.performItemClick(null, 5, 5);
		assertEquals(R.drawable.model_6, resourceOf(picture));
		picture.performClick();
		assertEquals(R.drawable.model_7, resourceOf(picture));

		screen.findViewById(R.id.btnOktitle).performClick();
		assertEquals(6, prefs.getInt("SelectedImage", -1));
	}

	@Test
	public void okSavesRefreshesWidgetAndAnswersWithId() throws Exception {
		prefs.edit().putBoolean("TimeValue", true).putString("TextData", "Read").commit();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(
				RuntimeEnvironment.getApplication()));
		int id = widgets.createWidget(BeautyWidget.class, R.layout.main);
		settingscreen screen = open(id);

		screen.findViewById(R.id.rdbtodo).performClick();
		screen.findViewById(R.id.btnOktitle).performClick();

		assertFalse(prefs.getBoolean("TimeValue", true));
		assertTrue(LauncherShadow.waitFor(widgets, id, "Read"));
		// OK must answer RESULT_OK carrying the same widget id and finish the screen.
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals(id, shadowOf(screen).getResultIntent()
				.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void noWidgetIdOrBackLeavesCanceled() {
		// Without a widget id the screen finishes during setup with RESULT_CANCELED. Back on a
		// normal open gives the same result.
		settingscreen noId = open(0);
		assertTrue(noId.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).getResultCode());

		settingscreen screen = open(5);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}

	@Test
	public void todoButtonOpensTodoListWhoseResultShowsSavedTodo() {
		settingscreen screen = open(5);
		screen.findViewById(R.id.txttodo).performClick();
		assertEquals(TodoList.class.getName(), shadowOf(screen).getNextStartedActivity()
				.getComponent().getClassName());
		screen.findViewById(R.id.btntodo).performClick();
		Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;

		TodoList todos = Robolectric.buildActivity(TodoList.class, started).setup().get();
		((TextView) todos.findViewById(R.id.edttitle)).setText("Call mom");
		todos.findViewById(R.id.btnsave).performClick();
		todos.findViewById(R.id.btnback).performClick();
		assertTrue(todos.isFinishing());

		shadowOf(screen).receiveResult(started, shadowOf(todos).getResultCode(), null);
		assertEquals("Call mom", ((TextView) screen.findViewById(R.id.txttodo)).getText().toString());
	}
}
