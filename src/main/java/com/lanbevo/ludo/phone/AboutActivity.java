/*
 * Shows the about layout as the screen's whole content when the activity is created.
 */
package com.lanbevo.ludo.phone;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and how to play.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
