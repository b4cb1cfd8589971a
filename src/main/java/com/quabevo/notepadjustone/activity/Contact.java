/*
 * Builds the about screen in code: a centered TextView holding the app name, followed by a line
 * made of "Ver" and the versionName that the package manager reports for this package.
 */
package com.quabevo.notepadjustone.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.quabevo.notepadjustone.R;

/**
 * The about tab: the app's name and its version.
 */
public class Contact extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView about = new TextView(this);
		about.setGravity(Gravity.CENTER);
		about.setText(R.string.app_name);
		// If the lookup throws NameNotFoundException, the trace is printed and the text keeps only
		// the app name.
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			about.append("\nVer " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		setContentView(about);
	}
}
