/*
 * Holds the two provider URIs the activities query and insert through, and a one-button alert used
 * for validation messages.
 */
package com.quabevo.notepadjustone.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

public class DiaryUtil {

	/** The provider takes the last path segment of these URIs as the table name. */
	public static final Uri EVENT_TYPE_CONTENT_URI = Uri
			.parse("content://com.quabevo.notepadjustone.provider/event_type");
	public static final Uri DIARY_ITEM_CONTENT_URI = Uri
			.parse("content://com.quabevo.notepadjustone.provider/diary_item");

	/**
	 * Shows the message with one button that closes the dialog.
	 */
	public static void dialog(String message, Context context) {
		// With a null listener the button only dismisses the dialog. The context must be an
		// Activity for the dialog window to show.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
