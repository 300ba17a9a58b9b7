/*
 * Shows the start screen, where the play, options and about buttons share one click listener that
 * dispatches on the clicked view's id. Play opens a mode dialog built by makedialog, while options
 * and about launch their own activities. The dialog has a second shared listener: offline
 * dismisses it and starts OfflineActivity, and online only shows a toast.
 */
package com.lanbevo.ludo.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class Ludo_phoneActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start_screen);

		final Button play_button, options_button, about_button;
		play_button = (Button) findViewById(R.id.play_button);
		options_button = (Button) findViewById(R.id.options_button);
		about_button = (Button) findViewById(R.id.about_button);

		// Any other view id reaching this listener falls to default and does nothing.
		OnClickListener my = new OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (v.getId()) {
				case R.id.play_button:
					makedialog();
					break;
				case R.id.options_button:
					// activity with options
					Intent myIntent = new Intent(Ludo_phoneActivity.this,
							OptionsActivity.class);
					startActivity(myIntent);
					break;
				case R.id.about_button:
					// new activity with 'about' info
					Intent myIntent2 = new Intent(Ludo_phoneActivity.this,
							AboutActivity.class);
					startActivity(myIntent2);
					break;
				default:
					break;
				}
			}
		};

		play_button.setOnClickListener(my);
		options_button.setOnClickListener(my);
		about_button.setOnClickListener(my);
	}

	/**
	 * Builds a new Dialog on every play click. The buttons are found through the dialog, not the
	 * activity, because they live in R.layout.dialog.
	 */
	private void makedialog() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("Choose mode");

		Button online = (Button) dialog.findViewById(R.id.dialog_button_online);
		Button offline = (Button) dialog
				.findViewById(R.id.dialog_button_offline);

		dialog.show();

		OnClickListener my = new OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (v.getId()) {
				case R.id.dialog_button_offline:
					Intent myIntent3 = new Intent(Ludo_phoneActivity.this,
							OfflineActivity.class);
					// Dismissing first keeps the dialog from still being open when the user
					// returns to this screen.
					dialog.dismiss();
					startActivity(myIntent3);
					break;
				case R.id.dialog_button_online:
					// The dialog stays open here, so the user can still pick offline.
					Toast toasty = Toast.makeText(getApplicationContext(),
							"Sorry! Still in development! :/",
							Toast.LENGTH_SHORT);
					toasty.show();
					break;
				default:
					break;
				}
			}
		};
		online.setOnClickListener(my);
		offline.setOnClickListener(my);

	}

}
