/*
 * Drives the real tabs against a provider that records every cursor it returns. It checks type
 * saving, renaming and deleting with their dialogs, dated items on the list, and the about text.
 */
package com.quabevo.notepadjustone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quabevo.notepadjustone.R;
import com.quabevo.notepadjustone.provider.DiaryProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	private Main main;
	private DiaryType type;
	private ListView typeList;

	/**
	 * Registered under the app's authority, so every provider query made through the tabs lands
	 * here. cursors is static and is emptied by click before each button press.
	 */
	public static class RecordingProvider extends DiaryProvider {
		static final List<Cursor> cursors = new ArrayList<>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
			cursors.add(cursor);
			return cursor;
		}
	}

	@Before
	public void openTypeTab() {
		// Must be set up before Main is built, so that the first managed queries of the tabs
		// resolve to this provider.
		Robolectric.setupContentProvider(RecordingProvider.class, "com.quabevo.notepadjustone.provider");
		main = Robolectric.buildActivity(Main.class).setup().get();
		type = (DiaryType) tab(3);
		typeList = (ListView) type.findViewById(R.id.typeList);
	}

	private Activity tab(int position) {
		main.setTab(position);
		return main.getCurrentActivity();
	}

	private void saveType(String name) {
		((EditText) type.findViewById(R.id.typeEdit)).setText(name);
		click(R.id.type_save);
	}

	/**
	 * Every cursor the provider returned while the button handled the click must already be closed
	 * when performClick returns.
	 */
	private void click(int button) {
		RecordingProvider.cursors.clear();
		type.findViewById(button).performClick();
		for (Cursor cursor : RecordingProvider.cursors) {
			assertTrue(cursor.isClosed());
		}
	}

	/**
	 * Switching to tab 0 restarts DiaryAdd, so its spinner holds the types saved since. A
	 * successful save then moves Main to tab 1.
	 */
	private void saveItem(int typePosition, String content) {
		DiaryAdd add = (DiaryAdd) tab(0);
		((Spinner) add.findViewById(R.id.addType)).setSelection(typePosition);
		((EditText) add.findViewById(R.id.addContent)).setText(content);
		add.findViewById(R.id.add_save).performClick();
	}

	private static void assertDialog(String message) {
		assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Reset so that a later assertDialog cannot see this dialog again.
		ShadowAlertDialog.reset();
	}

	private String typeName(int position) {
		// Column 1 is name, in the _id, name column order.
		return ((Cursor) typeList.getAdapter().getItem(position)).getString(1);
	}

	@Test
	public void typesAreSavedRenamedAndDeletedUnlessUsed() {
		assertEquals("新建类型", ((TextView) type.findViewById(R.id.type_header)).getText().toString());
		saveType("");
		assertDialog("事件类型不能为空");
		saveType("工作");
		saveType("生活");
		// A duplicate name is refused with a dialog, leaving two types.
		saveType("工作");
		assertDialog("名称不能重复");
		assertEquals(2, typeList.getAdapter().getCount());

		// Clicking row 0 loads 工作 for editing, so the next save renames it instead of adding a
		// type.
		typeList.performItemClick(null, 0, 0);
		assertEquals("工作", ((EditText) type.findViewById(R.id.typeEdit)).getText().toString());
		saveType("学习");
		assertEquals(2, typeList.getAdapter().getCount());
		assertEquals("学习", typeName(0));

		// Rows are 学习 then 生活, so position 1 makes 生活 a used type.
		saveItem(1, "买菜");
		tab(3);
		typeList.performItemClick(null, 1, 0);
		click(R.id.type_del);
		assertDialog("事件类型已经被使用，不能删除");
		assertEquals(2, typeList.getAdapter().getCount());
		typeList.performItemClick(null, 0, 0);
		click(R.id.type_del);
		assertEquals(1, typeList.getAdapter().getCount());
		assertEquals("生活", typeName(0));
	}

	@Test
	public void dayChosenOnCalendarDatesItemsShownOnList() {
		saveType("工作");
		saveType("生活");
		((CalendarActivity) tab(2)).onSelectedDayChange(null, 2026, 11, 24);
		assertTrue(main.getCurrentActivity() instanceof DiaryAdd);
		saveItem(0, "开会");
		assertTrue(main.getCurrentActivity() instanceof DiaryList);
		// The chosen date stays set, so this item gets it too.
		saveItem(1, "跑步");
		// Empty content is refused, so only two items exist.
		saveItem(0, "");
		assertDialog("内容不能为空");

		Adapter items = ((DiaryList) tab(1)).getListAdapter();
		assertEquals(2, items.getCount());
		String[] contents = { "开会", "跑步" };
		for (int i = 0; i < 2; i++) {
			Cursor item = (Cursor) items.getItem(i);
			// Column 1 is date and column 2 is content, in DiaryList's projection order.
			assertEquals("2026-12-24", item.getString(1));
			assertEquals(contents[i], item.getString(2));
		}
	}

	@Test
	public void aboutShowsNameAndVersion() {
		// Contact sets its TextView as the whole content, so it is the first child of
		// android.R.id.content.
		ViewGroup content = (ViewGroup) tab(4).findViewById(android.R.id.content);
		TextView about = (TextView) content.getChildAt(0);
		assertEquals("日记本\nVer 1.0", about.getText().toString());
	}
}
