/*
 * A TextView that layout XML can inflate through the two-argument constructor. setTitleText only
 * sets its text.
 */
package com.quabevo.notepadjustone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The header of a screen, showing its title.
 */
public class HeaderView extends TextView {

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitleText(String title) {
		setText(title);
	}
}
