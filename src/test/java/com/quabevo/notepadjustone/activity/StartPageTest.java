/*
 * Checks that the launcher entry is StartPage, that it shows the version, consumes back and menu,
 * and shows a countdown. It then checks that the page starts Main and finishes after a delay,
 * while an instance destroyed early starts nothing.
 */
package com.quabevo.notepadjustone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quabevo.notepadjustone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

	@Test
	public void showsVersionThenOpensMainUnlessDestroyed() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quabevo.notepadjustone");
		assertEquals(StartPage.class.getName(), launch.getComponent().getClassName());
		StartPage page = Robolectric.buildActivity(StartPage.class, launch).setup().get();
		// A second page is destroyed right after setup. The final assertion checks that its
		// delayed start was dropped.
		ActivityController<StartPage> left = Robolectric.buildActivity(StartPage.class).setup();
		left.destroy();

		assertEquals("Ver 1.0", ((TextView) page.findViewById(R.id.ver)).getText().toString());
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_MENU, null));
		// 2600 ms left is shown as 3 in the skip text.
		page.onADTick(2600);
		assertEquals("点击跳过 3", ((TextView) page.findViewById(R.id.skip_view)).getText().toString());

		// Five seconds must not be enough for the start to happen. The loop then polls every 100
		// ms for up to five more seconds.
		Thread.sleep(5000);
		assertNull(shadowOf(page).getNextStartedActivity());
		Intent started = null;
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(100);
			started = shadowOf(page).getNextStartedActivity();
		}
		assertEquals(Main.class.getName(), started.getComponent().getClassName());
		assertTrue(page.isFinishing());
		// By now the destroyed page's own delay has also passed.
		Thread.sleep(1000);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}
}
