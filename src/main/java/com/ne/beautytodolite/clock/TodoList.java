package com.ne.beautytodolite.clock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * The todo list opened from the settings screen. It keeps its todos through DataHelper and
 * writes the widget's todo text and count after each change.
 */
public class TodoList extends Activity {

	DataHelper dh;
	Cursor cursor;
	EditText edttitle, edttododetails;
	RadioGroup rdbgroup;
	Button btnsave, btndeleteall, btnback;
	ListView objlist;

	// -1 while no todo is chosen, so btnsave adds a new one
	int selectedid = -1;

	View.OnClickListener savetodo = new View.OnClickListener() {
		public void onClick(View arg0) {
			String title = edttitle.getText().toString();
			String details = edttododetails.getText().toString();

			if (title.length() == 0) {
				Toast.makeText(TodoList.this, "Please enter a title",
						Toast.LENGTH_SHORT).show();
				return;
			}

			if (selectedid == -1) {
				RadioButton objpriority = (RadioButton) findViewById(rdbgroup
						.getCheckedRadioButtonId());
				dh.insert(title, details, objpriority.getText().toString());
			} else {
				dh.updateTable(selectedid, title, details);
			}
			Refresh();
		}
	};

	View.OnClickListener deleteall = new View.OnClickListener() {
		public void onClick(View arg0) {
			dh.deleteAll();
			Refresh();
		}
	};

	View.OnClickListener backclicked = new View.OnClickListener() {
		public void onClick(View arg0) {
			finish();
		}
	};

	AdapterView.OnItemClickListener todoclicked = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			cursor.moveToPosition(position);
			edttitle.setText(cursor.getString(cursor.getColumnIndex("title")));
			edttododetails.setText(cursor.getString(cursor
					.getColumnIndex("desc")));
			// id is the adapter's item id, which a cursor adapter takes from the row's _id column.
			// The later update is keyed by it, not by list position.
			selectedid = (int) id;
		}
	};

	AdapterView.OnItemLongClickListener todolongclicked = new AdapterView.OnItemLongClickListener() {
		public boolean onItemLongClick(AdapterView<?> parent, View v,
				int position, long id) {
			dh.DeleteRow((int) id);
			Refresh();
			// Returning true consumes the long press, so it does not also count as a tap that
			// would load the deleted row into the form.
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todolistlayout);

		// settingscreen reloads its todo label on result 1, however this screen is left.
		setResult(1);

		dh = new DataHelper(this);
		dh.OpenDatabase();

		edttitle = (EditText) findViewById(R.id.edttitle);
		edttododetails = (EditText) findViewById(R.id.edttododetails);
		rdbgroup = (RadioGroup) findViewById(R.id.rdbgroup);
		btnsave = (Button) findViewById(R.id.btnsave);
		btndeleteall = (Button) findViewById(R.id.button1);
		btnback = (Button) findViewById(R.id.btnback);
		objlist = (ListView) findViewById(R.id.listView4);

		btnsave.setOnClickListener(savetodo);
		btndeleteall.setOnClickListener(deleteall);
		btnback.setOnClickListener(backclicked);
		objlist.setOnItemClickListener(todoclicked);
		objlist.setOnItemLongClickListener(todolongclicked);

		Refresh();
	}

	/**
	 * Lists every todo, clears the form and writes the count and the first title for the widget.
	 */
	public void Refresh() {
		if (cursor != null) {
			// The old cursor is closed here because the new adapter below stops using it. It is
			// null only on the first call from onCreate.
			cursor.close();
		}
		cursor = dh.selectAll();
		objlist.setAdapter(new SimpleCursorAdapter(this,
				android.R.layout.simple_list_item_2, cursor, new String[] {
						"title", "desc" }, new int[] { android.R.id.text1,
						android.R.id.text2 }, 0));

		edttitle.setText("");
		edttododetails.setText("");
		rdbgroup.check(R.id.rdbmedium);
		selectedid = -1;

		SharedPreferences.Editor editor = getSharedPreferences(settingscreen.PREFS_NAME, MODE_PRIVATE)
				.edit();
		editor.putInt("numberofitem", cursor.getCount());
		// With rows Shop, Gym and Read, deleting Shop stores numberofitem 2 and TextData Gym. With
		// no rows the key is removed instead of keeping stale text.
		if (cursor.moveToFirst()) {
			editor.putString("TextData",
					cursor.getString(cursor.getColumnIndex("title")));
		} else {
			editor.remove("TextData");
		}
		editor.commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cursor was set by the Refresh in onCreate, and is closed before the database it came
		// from.
		cursor.close();
		dh.closeDatabase();
	}
}
