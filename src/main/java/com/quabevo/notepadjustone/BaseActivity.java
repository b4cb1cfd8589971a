/*
 * Subclasses such as DiaryAdd call initViews before initEvents, because the listeners need the
 * views already found.
 */
package com.quabevo.notepadjustone;

import android.app.Activity;

/**
 * The screens look up their views in initViews and attach their listeners in initEvents.
 */
public abstract class BaseActivity extends Activity {

	public abstract void initViews();

	public abstract void initEvents();
}
