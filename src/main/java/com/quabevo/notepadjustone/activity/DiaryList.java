/*
 * Queries every diary_item row sorted by its date text and shows date and content in two-line
 * rows. The activity manages the cursor, and the adapter reads that same cursor.
 */
package com.quabevo.notepadjustone.activity;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

import com.quabevo.notepadjustone.utils.DiaryUtil;

/**
 * The list tab: every diary item with its date and content.
 */
public class DiaryList extends ListActivity {

	/**
	 * Kept so that onResume can requery the cursor the adapter already holds, which updates the
	 * list in place.
	 */
	private Cursor diaryCursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sorting on "date" compares text, which matches calendar order only because both writers
		// use zero-padded yyyy-MM-dd.
		diaryCursor = managedQuery(DiaryUtil.DIARY_ITEM_CONTENT_URI,
				new String[] { "_id", "date", "content" }, null, null, "date");
		setListAdapter(new SimpleCursorAdapter(this,
				android.R.layout.simple_list_item_2, diaryCursor,
				new String[] { "date", "content" },
				new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Switching tabs only pauses and resumes this activity, so new items are read here.
		diaryCursor.requery();
	}
}
