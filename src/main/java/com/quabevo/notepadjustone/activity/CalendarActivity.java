/*
 * Shows a full-screen calendar view. When a day is picked, it writes the day into Main's shared
 * mSelectDate as yyyy-MM-dd and switches to tab 0, where DiaryAdd reads that date when it saves.
 */
package com.quabevo.notepadjustone.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.CalendarView.OnDateChangeListener;

/**
 * The calendar tab: the chosen day becomes the date of the next diary item on the add tab.
 */
public class CalendarActivity extends Activity implements OnDateChangeListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CalendarView calendar = new CalendarView(this);
		calendar.setOnDateChangeListener(this);
		setContentView(calendar);
	}

	/**
	 * Example: year 2026, month 11, day 24 is stored as 2026-12-24. DiaryAdd never clears it, so
	 * every later save keeps this date until another day is picked.
	 */
	@Override
	public void onSelectedDayChange(CalendarView view, int year, int month,
			int dayOfMonth) {
		// month counts from 0
		Main.instance.mSelectDate = String.format("%04d-%02d-%02d", year,
				month + 1, dayOfMonth);
		Main.instance.setTab(0);
	}
}
