/*
 * Fills a spinner with event types from the provider. On save it checks the text, picks the date,
 * inserts a diary_item row through the content resolver, clears the input and switches Main to the
 * list tab. The date comes from Main.instance.mSelectDate, which CalendarActivity sets, and falls
 * back to today in the same yyyy-MM-dd form.
 */
package com.quabevo.notepadjustone.activity;

import java.text.SimpleDateFormat;
import java.util.Date;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;

import com.quabevo.notepadjustone.BaseActivity;
import com.quabevo.notepadjustone.R;
import com.quabevo.notepadjustone.utils.DiaryUtil;

/**
 * The add tab: a diary item of the chosen type, dated with the day chosen on the calendar tab,
 * else today.
 */
public class DiaryAdd extends BaseActivity {

	private Spinner addType;
	private EditText addContent;
	private Button add_save;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diaryadd);
		// initViews must run first, because initEvents dereferences add_save, which stays null
		// until it is found.
		initViews();
		initEvents();
	}

	@Override
	public void initViews() {
		addType = (Spinner) findViewById(R.id.addType);
		addContent = (EditText) findViewById(R.id.addContent);
		add_save = (Button) findViewById(R.id.add_save);

		// Requeried when Main restarts this tab, so a type saved on the type tab shows here.
		Cursor eventTypeCursor = managedQuery(DiaryUtil.EVENT_TYPE_CONTENT_URI,
				new String[] { "_id", "name" }, null, null, null);
		// SimpleCursorAdapter needs the _id column. The spinner's selected item id is therefore
		// that row's _id, which save stores as event_type.
		addType.setAdapter(new SimpleCursorAdapter(this,
				android.R.layout.simple_spinner_item, eventTypeCursor,
				new String[] { "name" }, new int[] { android.R.id.text1 }));
	}

	@Override
	public void initEvents() {
		add_save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = addContent.getText().toString();
				// Only an exactly empty string is refused, so content made only of spaces is still
				// saved.
				if (content.equals("")) {
					DiaryUtil.dialog("内容不能为空", DiaryAdd.this);
					return;
				}
				String date = Main.instance.mSelectDate;
				if (date == null) {
					// Uses the same zero-padded pattern as CalendarActivity, so DiaryList's sort
					// on the date text stays chronological.
					date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				}
				ContentValues values = new ContentValues();
				// This is the event_type row _id. With no types the spinner has no selection, and
				// the id is AdapterView.INVALID_ROW_ID.
				values.put("event_type", addType.getSelectedItemId());
				values.put("content", content);
				values.put("date", date);
				getContentResolver().insert(DiaryUtil.DIARY_ITEM_CONTENT_URI, values);
				addContent.setText("");
				// Tab 1 is the list, whose onResume requeries its cursor so the new row shows.
				Main.instance.setTab(1);
			}
		});
	}
}
