/*
 * Reads and writes event_type through its own DatabaseHelper, without the provider. open must be
 * called before any fetch or write, since db is null until then. close closes the helper's
 * database.
 */
package com.quabevo.notepadjustone.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the event types directly in the database.
 */
public class TypeAdapter {

	private final DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	public TypeAdapter(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	public void open() {
		db = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * The columns are _id and name, in this order.
	 */
	public Cursor fetchAllEventTypes() {
		// Returns every type in table order, unsorted.
		return db.query("event_type", new String[] { "_id", "name" }, null,
				null, null, null, null);
	}

	public long createEventType(String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		// Returns the new _id, or -1 when the insert fails, for example a null name breaking the
		// not null rule.
		return db.insert("event_type", null, values);
	}

	public int updateEventType(int id, String name) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		// Returns the number of rows changed: 1 for an existing id, 0 otherwise.
		return db.update("event_type", values, "_id=?",
				new String[] { id + "" });
	}

	/**
	 * Checks nothing in diary_item, so a type in use is deleted too. It returns 1 or 0 as update
	 * does.
	 */
	public int deleteEventType(int id) {
		return db.delete("event_type", "_id=?", new String[] { id + "" });
	}
}
