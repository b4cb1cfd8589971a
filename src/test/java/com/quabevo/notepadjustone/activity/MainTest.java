/*
 * Builds Main and checks the five tab labels in order. It also checks that setTab and a click on a
 * tab indicator start the matching activity, and that back must be pressed twice to finish.
 */
package com.quabevo.notepadjustone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quabevo.notepadjustone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void fiveTabsShowTheirScreensAndBackTwiceCloses() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		TabWidget tabs = main.getTabWidget();
		String[] labels = { "增加", "列表", "日程", "类型", "关于" };
		assertEquals(5, tabs.getTabCount());
		for (int i = 0; i < 5; i++) {
			// Each tab indicator holds a TextView with id text, found here by tab index.
			TextView text = (TextView) tabs.getChildTabViewAt(i).findViewById(R.id.text);
			assertEquals(labels[i], text.getText().toString());
		}
		assertTrue(main.getCurrentActivity() instanceof DiaryAdd);
		main.setTab(1);
		assertTrue(main.getCurrentActivity() instanceof DiaryList);
		main.setTab(3);
		assertTrue(main.getCurrentActivity() instanceof DiaryType);
		// A click on the indicator goes through TabHost itself rather than Main.setTab.
		tabs.getChildTabViewAt(4).performClick();
		assertTrue(main.getCurrentActivity() instanceof Contact);

		// The first back only shows the toast and leaves Main running. The second, right after it,
		// finishes Main.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("按两次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(main.isFinishing());
	}
}
