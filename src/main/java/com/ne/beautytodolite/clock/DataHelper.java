/*
 * Keeps to-do items in a SQLite table with an auto-increment _id, title, description and priority.
 * OpenDatabase must be called before the insert, delete, update and select methods, because they
 * all use the db field it sets. closeDatabase releases both the database and its helper. The write
 * methods drop any exception, so a failed write leaves no trace.
 */
package com.ne.beautytodolite.clock;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataHelper {
	private Context context;
	private static final String DATABASE_NAME = "BeautyBrain.db";
	private static final int DATABASE_VERSION = 1;

	private static final String TABLE_NAME = "TodoList";
	private SQLiteDatabase db;

	OpenHelper openHelper;

	public DataHelper(Context context) {

		this.context = context;
		openHelper = new OpenHelper(this.context);

	}

	/**
	 * If opening throws, the exception is dropped and db keeps its previous value.
	 */
	public void OpenDatabase() {
		try {
			db = openHelper.getWritableDatabase();

		} catch (Exception e) {

		}
	}

	public void insert(String _title, String _desc, String priority) {
		try {
			db.execSQL("INSERT INTO TodoList(title, desc,priority) VALUES(?,?,?)",
					new Object[] { _title, _desc, priority });
		} catch (Exception e) {

		}

	}

	public void closeDatabase() {
		try {
			db.close();
			openHelper.close();
		} catch (Exception e) {

		}
	}

	public void deleteAll() {
		try {
			// A null where clause deletes every row. With AUTOINCREMENT, later inserts still get
			// ids above the old highest one.
			db.delete(TABLE_NAME, null, null);
		} catch (Exception e) {

		}
	}

	public void DeleteRow(int id) {

		try {
			db.execSQL("DELETE FROM TodoList WHERE _id =" + id);
		} catch (Exception e) {

		}
	}

	public void updateTable(int id, String _title, String _desc) {

		try {
			// Only title and desc change and priority keeps its stored value. An id with no
			// matching row changes nothing.
			db.execSQL("UPDATE TodoList SET title = ?,desc = ? WHERE _id =" + id,
					new Object[] { _title, _desc });
		} catch (Exception e) {

		}
	}

	public Cursor selectAll() {

		// Unlike the other methods, this one lets exceptions reach the caller, and the caller owns
		// the returned cursor.
		Cursor wordList = db.rawQuery("SELECT * FROM TodoList", null);
		System.out.println("COUNT : " + wordList.getCount());
		return wordList;

	}

	private static class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {

			// Raising this version above 1 makes onUpgrade drop the table, losing every stored
			// item.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);

		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file is first created.
			db.execSQL("CREATE TABLE IF  NOT EXISTS TodoList(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "title TEXT,desc TEXT,priority TEXT)");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			Log.w("Example", "Upgrading database, this will drop tables and recreate.");
			db.execSQL("DROP TABLE IF EXISTS TodoList");

			onCreate(db);
		}
	}
}
