/*
 * A content provider over DatabaseHelper's database that takes the table name straight from the
 * last URI segment. The event_type and diary_item URIs in DiaryUtil therefore reach their tables
 * directly. Only query and insert work; update and delete always throw.
 */
package com.quabevo.notepadjustone.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the tables of the diary database; the last path segment of the URI names the table.
 */
public class DiaryProvider extends ContentProvider {

	private DatabaseHelper dbHelper;

	@Override
	public boolean onCreate() {
		// Only builds the helper. SQLiteOpenHelper opens or creates the file on the first
		// get*Database call.
		dbHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Passes no group-by or having. A segment that names no table makes SQLite throw
		// SQLiteException.
		return dbHelper.getReadableDatabase().query(uri.getLastPathSegment(),
				projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = dbHelper.getWritableDatabase().insert(
				uri.getLastPathSegment(), null, values);
		// SQLiteDatabase.insert returns -1 when the row is not written, and that id is appended as
		// it stands.
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
