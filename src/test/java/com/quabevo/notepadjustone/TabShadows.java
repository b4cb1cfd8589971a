/*
 * Each nested class replaces Robolectric's default shadow for its class. The TabActivity,
 * ActivityGroup, TabHost and TabSpec shadows declare no @Implementation methods, so the framework
 * code of those classes runs unchanged.
 */
package com.quabevo.notepadjustone;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Empty shadows in place of Robolectric's fakes, so that Main's real TabHost and
 * LocalActivityManager start the tab activities, and the real Activity requeries its managed
 * cursors when it restarts.
 */
public class TabShadows {

	@Implements(Activity.class)
	public static class ActivityShadow extends ShadowActivity {
		@RealObject
		private Activity activity;

		/**
		 * Sends the call to the real Activity method, so the cursor is recorded and requeried when
		 * the tab activity restarts. DiaryAdd's spinner relies on this to show newly saved types.
		 */
		@Implementation
		protected void startManagingCursor(Cursor cursor) {
			reflector(ActivityReflector.class, activity).startManagingCursor(cursor);
		}
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void startManagingCursor(Cursor cursor);
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SdkSandboxShadow {
		/**
		 * Always false, so every started intent takes the ordinary activity start path.
		 */
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
