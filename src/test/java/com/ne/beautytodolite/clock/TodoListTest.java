package com.ne.beautytodolite.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodoListTest {

	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
			"MyPrefsFile", Context.MODE_PRIVATE);
	TodoList screen;
	ListView list;

	void open() {
		// setup runs the activity through create, start and resume, so the first Refresh has
		// already filled the list.
		screen = Robolectric.buildActivity(TodoList.class).setup().get();
		list = (ListView) screen.findViewById(R.id.listView4);
	}

	void save(String title, String details, int priority) {
		((EditText) screen.findViewById(R.id.edttitle)).setText(title);
		((EditText) screen.findViewById(R.id.edttododetails)).setText(details);
		screen.findViewById(priority).performClick();
		screen.findViewById(R.id.btnsave).performClick();
	}

	String row(int position, int text) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(text)).getText().toString();
	}

	/**
	 * Returns the priority of the last row with this title, or null if none matches.
	 */
	String priorityOf(String title) {
		DataHelper dh = new DataHelper(screen);
		dh.OpenDatabase();
		Cursor all = dh.selectAll();
		String priority = null;
		while (all.moveToNext()) {
			if (title.equals(all.getString(all.getColumnIndex("title")))) {
				priority = all.getString(all.getColumnIndex("priority"));
			}
		}
		all.close();
		return priority;
	}

	@Test
	public void listsEverySavedTodo() {
		DataHelper dh = new DataHelper(RuntimeEnvironment.getApplication());
		dh.OpenDatabase();
		dh.insert("Shop", "milk, bread", "Low");
		dh.insert("Gym", "legs", "High");
		// The helper's database is closed before the screen opens its own. The rows are expected
		// in insertion order.
		dh.closeDatabase();
		open();

		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Shop", row(0, android.R.id.text1));
		assertEquals("milk, bread", row(0, android.R.id.text2));
		assertEquals("Gym", row(1, android.R.id.text1));
	}

	@Test
	public void addSavesWithPriorityAndRefusesEmptyTitle() {
		open();
		// An empty title must show a toast and add no row.
		save("", "no title", R.id.rdbhigh);
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getAdapter().getCount());

		save("Shop", "milk", R.id.rdbhigh);
		save("Gym", "legs", R.id.rdblow);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("High", priorityOf("Shop"));
		assertEquals("Low", priorityOf("Gym"));
		// After each save the form is cleared, the widget count and first title are stored, and
		// the result code is the 1 set in onCreate.
		assertEquals("", ((EditText) screen.findViewById(R.id.edttitle)).getText().toString());
		assertEquals(2, prefs.getInt("numberofitem", 0));
		assertEquals("Shop", prefs.getString("TextData", null));
		assertEquals(1, shadowOf(screen).getResultCode());
	}

	@Test
	public void tappedTodoFillsFormAndSaveUpdatesIt() {
		open();
		save("Shop", "milk", R.id.rdbmedium);
		save("Gym", "legs", R.id.rdbmedium);

		// The item id comes from the adapter, as a real tap would pass it, so the later save
		// updates that row in place: there are still two rows, and only Gym's details change.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		EditText details = (EditText) screen.findViewById(R.id.edttododetails);
		assertEquals("legs", details.getText().toString());
		assertEquals("Gym", ((EditText) screen.findViewById(R.id.edttitle)).getText().toString());
		details.setText("arms");
		screen.findViewById(R.id.btnsave).performClick();

		assertEquals(2, list.getAdapter().getCount());
		assertEquals("arms", row(1, android.R.id.text2));
		assertEquals("milk", row(0, android.R.id.text2));
	}

	@Test
	public void longPressDeletesOneAndDeleteAllEmptiesTheList() {
		open();
		save("Shop", "milk", R.id.rdbmedium);
		save("Gym", "legs", R.id.rdbmedium);
		save("Read", "book", R.id.rdbmedium);

		// The listener is called directly. Deleting row 0 (Shop) of three leaves Gym first, and
		// the stored count and first title follow.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Gym", row(0, android.R.id.text1));
		assertEquals("Gym", prefs.getString("TextData", null));
		assertEquals(2, prefs.getInt("numberofitem", 0));

		screen.findViewById(R.id.button1).performClick();
		assertEquals(0, list.getAdapter().getCount());
		// A default of -1 shows that the count 0 was actually written, while TextData is removed
		// rather than set empty.
		assertEquals(0, prefs.getInt("numberofitem", -1));
		assertFalse(prefs.contains("TextData"));
	}
}
