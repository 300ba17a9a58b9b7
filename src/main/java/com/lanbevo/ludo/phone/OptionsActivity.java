/*
 * Reads and writes two boolean settings, new_background and new_button, kept in "MyPrefsFile".
 * change_state decides what to do from the view it gets. onCreate passes the options layout, which
 * loads the stored values into the checkboxes. A checkbox view stores that box's current checked
 * state.
 */
package com.lanbevo.ludo.phone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class OptionsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // usuwa tytul
		setContentView(R.layout.options_screen);
		
		LinearLayout opt = (LinearLayout) findViewById(R.id.options);
		change_state(opt);

	}
	
	public void change_state(View v){
		
		final CheckBox cb_bg = (CheckBox)findViewById(R.id.checkBox_background);
		final CheckBox cb_bt = (CheckBox)findViewById(R.id.checkBox_rollbutton);
		
		SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
		SharedPreferences.Editor edit = prefs.edit();


		boolean new_bg = prefs.getBoolean("new_background", false);
		boolean new_button = prefs.getBoolean("new_button", false);

		
		// Any other view id changes nothing.
		switch (v.getId()) {
		case R.id.options:
			cb_bg.setChecked(new_bg);
			cb_bt.setChecked(new_button);
			// Nothing was put, so this apply stores nothing.
			edit.apply();
			break;
		case R.id.checkBox_background:
			edit.putBoolean("new_background", cb_bg.isChecked());
			edit.apply();
			break;
		case R.id.checkBox_rollbutton:
			edit.putBoolean("new_button", cb_bt.isChecked());
			edit.apply();
			break;
		}
	}



}
