/*
 * Opens diary.db at schema version 1 and creates both tables on the first open. Only
 * event_type.name is required; every diary_item column besides _id may be null.
 */
package com.quabevo.notepadjustone.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The diary database: the event types, and the diary items that refer to them by event_type.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "diary.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table event_type (_id integer primary key autoincrement, name text not null)");
		// event_type is a plain integer with no foreign key, so nothing in the schema stops
		// deleting a type that items still use.
		db.execSQL("create table diary_item (_id integer primary key autoincrement, event_type integer, content text, date text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
