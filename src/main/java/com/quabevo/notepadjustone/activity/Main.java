/*
 * Hosts the app's five bottom tabs, each opening its own activity: add, list, calendar, types and
 * about, in that order. onCreate stores the activity in the static instance field, which other
 * activities use to reach this host. It then builds every tab indicator from the same layout, with
 * a drawable above a label. setTab switches tabs by index in the order they were added, and the
 * back key needs two presses within two seconds to finish.
 */
package com.quabevo.notepadjustone.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.quabevo.notepadjustone.R;

public class Main extends TabActivity {
	/**
	 * Set in onCreate, so it is null until then, and nothing here clears it afterwards.
	 */
	public static Main instance;
	public boolean isOpen = false;
	/**
	 * Time of the last back press that showed the hint, in milliseconds; starting at 0 makes the
	 * first press always show it.
	 */
	long exitTime = 0;//退出计时
	TabHost tabHost;
	String mSelectDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		instance = this;

		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		LayoutInflater inflater = LayoutInflater.from(this);
		View tabView;
		TextView textView;
		Drawable drawable;
		Intent tabIntent;
		TabHost.TabSpec tabSpec;
		
		tabView = inflater.inflate(R.layout.common_bottombar, null);
		textView = (TextView) tabView.findViewById(R.id.text);
		drawable = getResources().getDrawable(R.drawable.ic_tab_diaryadd);
		// Bounds are set from the drawable's minimum size because setCompoundDrawables draws a
		// drawable only within the bounds it already has.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
		textView.setText("增加");
		tabIntent = new Intent(this, DiaryAdd.class);
		// Each tab is tagged with its activity's class name and opens that activity as its
		// content.
		tabSpec = tabHost.newTabSpec(DiaryAdd.class.getName())
				.setIndicator(tabView).setContent(tabIntent);
		tabHost.addTab(tabSpec);

		tabView = inflater.inflate(R.layout.common_bottombar, null);
		textView = (TextView) tabView.findViewById(R.id.text);
		drawable = getResources().getDrawable(R.drawable.ic_tab_diarylist);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
		textView.setText("列表");
		tabIntent = new Intent(this, DiaryList.class);
		tabSpec = tabHost.newTabSpec(DiaryList.class.getName())
				.setIndicator(tabView).setContent(tabIntent);
		tabHost.addTab(tabSpec);

		tabView = inflater.inflate(R.layout.common_bottombar, null);
		textView = (TextView) tabView.findViewById(R.id.text);
		drawable = getResources().getDrawable(R.drawable.ic_tab_diarycalendar);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
		textView.setText("日程");
		tabIntent = new Intent(this, CalendarActivity.class);
		tabSpec = tabHost.newTabSpec(CalendarActivity.class.getName())
				.setIndicator(tabView).setContent(tabIntent);
		tabHost.addTab(tabSpec);
		
		tabView = inflater.inflate(R.layout.common_bottombar, null);
		textView = (TextView) tabView.findViewById(R.id.text);
		drawable = getResources().getDrawable(R.drawable.ic_tab_diarytype);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
		textView.setText("类型");
		tabIntent = new Intent(this, DiaryType.class);
		tabSpec = tabHost.newTabSpec(DiaryType.class.getName())
				.setIndicator(tabView).setContent(tabIntent);
		tabHost.addTab(tabSpec);
		
		tabView = inflater.inflate(R.layout.common_bottombar, null);
		textView = (TextView) tabView.findViewById(R.id.text);
		drawable = getResources().getDrawable(R.drawable.ic_tab_contact);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		textView.setCompoundDrawables(null, drawable, null, null);
		textView.setText("关于");
		tabIntent = new Intent(this, Contact.class);
		tabSpec = tabHost.newTabSpec(Contact.class.getName())
				.setIndicator(tabView).setContent(tabIntent);
		tabHost.addTab(tabSpec);
	}

	/**
	 * The index follows add order: 0 add, 1 list, 2 calendar, 3 types, 4 about.
	 */
	public void setTab(int position) {
		tabHost.setCurrentTab(position);
	}

	@Override
	public void onResume() {
		// Widened to public so DiaryType can call it through instance; it only defers to the
		// superclass.
		super.onResume();
	}

	@Override
	public void onStop() {
		// Public for the same reason as onResume, and it likewise only calls the superclass.
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so the hint shows
			// and exitTime becomes 10000; a press at 11500 gives 1500, so the activity finishes.
			if (System.currentTimeMillis() - exitTime > 2000) {
				Toast.makeText(this, "按两次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
		}
		// Every key, back included, returns false without calling the superclass, so the
		// hint-and-timer logic above is the only back handling here.
		return false;
	}
}
