package com.lanbevo.ludo.phone;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-screen host for the LudoGame view. It forwards pause and instance-state save and restore to
 * the view's thread.
 */
public class GameActivity extends Activity {

	private LudoGame mLudoView;
	private LudoGame.LudoThread mLudoThread;
	private boolean running = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so the title removal and the
		// fullscreen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // full screen
		setContentView(R.layout.offline_game_screen);
		
		mLudoView = (LudoGame) findViewById(R.id.ludo); // must be after setting
		mLudoThread = mLudoView.getThread(); // content view

		if (savedInstanceState == null) { // fresh start, nothing to restore
			if (!running) {
				running = true;
			}
		} else {
			// We are being restored
			mLudoThread.restoreState(savedInstanceState); // in LudoGame
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pause the game along with the activity
		mLudoView.getThread().pause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The thread writes into the same bundle that onCreate later receives and passes to
		// restoreState.
		mLudoThread.saveState(outState); // in LudoGame
	}

}
