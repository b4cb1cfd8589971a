/*
 * Lets the user add, rename and delete event types in a list backed by a database cursor, with a
 * banner ad below it and an interstitial ad on each resume. onCreate finds the views and sets the
 * button handlers. It then calls fillData, which opens the TypeAdapter, binds its cursor to the
 * list and sets the selection handlers. Selecting a row copies its id into _id and its name into
 * the edit box, and an _id of 0 means the form holds a new type. Save and delete check names and
 * usage through content-provider queries, write through the TypeAdapter, then requery the shared
 * cursor and clear the form.
 */
package com.quabevo.notepadjustone.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;
import com.quabevo.notepadjustone.BaseActivity;
import com.quabevo.notepadjustone.R;
import com.quabevo.notepadjustone.provider.TypeAdapter;
import com.quabevo.notepadjustone.utils.DiaryUtil;
import com.quabevo.notepadjustone.utils.HeaderView;

public class DiaryType extends BaseActivity {

	private HeaderView headerView;
	private ListView typeList;
	private EditText typeEdit;
	private Button type_del;
	private Button type_save;
	/**
	 * Row id of the type loaded into the form; 0 means nothing is selected, so save inserts
	 * instead of updating.
	 */
	private int _id;
	private TypeAdapter dbUtil;
	/**
	 * Shared by the list adapter and both click listeners, and requeried in place after every
	 * write so the list shows the change.
	 */
	private Cursor eventTypeCursor;
	long exitTime;//退出计时

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.diarytype);
		initViews();
		initEvents();
		fillData();
		
		ViewGroup bannerContainer = (ViewGroup) this.findViewById(R.id.diarytype_ad);
		BannerView bv = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
		// The banner refreshes every 30 seconds; both listener callbacks are empty, so a failed
		// load just leaves the container blank.
		bv.setRefresh(30);
		bv.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(AdError error) {

			}

			@Override
			public void onADReceiv() {
			}
		});
		/* 发起广告请求，收到广告数据后会展示数据   */    
		bannerContainer.addView(bv);
		bv.loadAD();
	}

	private void fillData() {
		dbUtil = new TypeAdapter(this);
		dbUtil.open();
		eventTypeCursor = dbUtil.fetchAllEventTypes();
		// Letting the activity manage the cursor ties it to the lifecycle; the TypeAdapter
		// connection itself is closed in onDestroy.
		startManagingCursor(eventTypeCursor);
		String[] from = new String[] { "name" };
		typeList = (ListView) super.findViewById(R.id.typeList);
		typeEdit = (EditText) super.findViewById(R.id.typeEdit);
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.typeitem, eventTypeCursor, from,
				new int[] { R.id.listTextview });
		typeList.setAdapter(adapter);

		typeList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View v,
					int position, long id) {
				// Moves the shared cursor to the tapped row and reads column 0 as the id and
				// column 1 as the name, so the type query must return them in that order.
				eventTypeCursor.moveToPosition(position);
				_id = eventTypeCursor.getInt(0);
				typeEdit.setText(eventTypeCursor.getString(1));
			}

		});

		typeList.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int index, long id) {
				// Fires on focus selection rather than taps; the selected item is the cursor row
				// itself, read with the same column order as on click.
				SQLiteCursor sc = (SQLiteCursor) adapterView.getSelectedItem();
				_id = sc.getInt(0);
				typeEdit.setText(sc.getString(1));
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				_id = 0;
				typeEdit.setText("");
			}

		});
	}
    @Override
	public void onResume() {

		super.onResume();

		// 弹出插屏广告
		showInterAd();
	}

	private void showInterAd() {
		// A new interstitial is built and requested on every resume and shown as soon as it
		// arrives, so each return to this screen can show another one.
		final InterstitialAD iad = new InterstitialAD(this,
				"YOUR_APP_ID", "YOUR_INTERSTITIAL_POS_ID");
		iad.setADListener(new AbstractInterstitialADListener() {

			@Override
			public void onNoAD(AdError error) {
				// 广告请求失败
			}

			@Override
			public void onADReceive() {
				iad.show(); // 广告展示
			}
		});
		iad.loadAD(); // 发起广告请求
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the adapter opened in fillData, which onCreate runs before any destroy can
		// happen.
		dbUtil.close();
	}

	@Override
	public void initViews() {
		headerView = (HeaderView) findViewById(R.id.type_header);
		typeEdit = (EditText) findViewById(R.id.typeEdit);
		type_save = (Button) findViewById(R.id.type_save);
		type_del = (Button) findViewById(R.id.type_del);
	}

	@Override
	public void initEvents() {
		headerView.setTitleText("新建类型");

		type_save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Main.instance.onStop();
				Main.instance.onResume();
				String typeName = typeEdit.getText().toString();
				// Empty input shows a dialog and returns, leaving the form and _id as they were.
				if (typeName.equals("")) {
					DiaryUtil.dialog("事件类型不能为空", DiaryType.this);
					return;
				} else if (isNameUsed(typeName)) {
					DiaryUtil.dialog("名称不能重复", DiaryType.this);
					return;
				} else if (_id == 0) {
					dbUtil.createEventType(typeName);
				} else {
					dbUtil.updateEventType(_id, typeName);
				}
				// The list and the form are reset once the type is saved; a rejected input stays.
				eventTypeCursor.requery();
				typeList.invalidateViews();
				typeEdit.setText("");
				_id = 0;
			}
		});

		type_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Main.instance.onStop();
				Main.instance.onResume();
				// With no row selected, delete does nothing.
				if (_id == 0) {

				} else if (isUsed(_id)) {
					DiaryUtil.dialog("事件类型已经被使用，不能删除", DiaryType.this);
				} else {
					dbUtil.deleteEventType(_id);
					eventTypeCursor.requery();
					typeList.invalidateViews();
					typeEdit.setText("");
					_id = 0;
				}
			}
		});
	}

	private boolean isUsed(long typeID) {
		// Counts diary items whose event_type equals the id, passed as a string argument, so id 3
		// becomes the argument "3"; any matching row means the type is in use.
		Cursor eventCursor = getContentResolver().query(
				DiaryUtil.DIARY_ITEM_CONTENT_URI,
				new String[] { "event_type" },
				"event_type=?",
				new String[] { typeID + "" }, null);
		boolean used = eventCursor.getCount() > 0;
		eventCursor.close();
		return used;
	}

	private boolean isNameUsed(String name) {
		// Exact match on the name column of the event types; any matching row counts as a
		// duplicate.
		Cursor eventCursor = getContentResolver().query(DiaryUtil.EVENT_TYPE_CONTENT_URI,
				new String[] { "_id" },
				"name=?",
				new String[] {name}, null);
		boolean used = eventCursor.getCount() > 0;
		eventCursor.close();
		return used;
	}
}
