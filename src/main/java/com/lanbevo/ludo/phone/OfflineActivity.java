/*
 * Lets the user pick how many humans and bots play, then saves both counts to "MyPrefsFile" and
 * starts GameActivity. Choosing a player count swaps the bots spinner's list to one of four string
 * arrays. Choosing a bot overwrites bots with the number parsed from that entry's text. The fields
 * players and bots hold the choice between the listeners and st, which stores whatever they last
 * held.
 */
package com.lanbevo.ludo.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class OfflineActivity extends Activity {

	/**
	 * Until a listener fires, players is 1 and bots is the int default 0.
	 */
	int players = 1, bots;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offline_screen);

		final String[] bots3 = getResources().getStringArray(R.array.bots3);
		final String[] bots2 = getResources().getStringArray(R.array.bots2);
		final String[] bots1 = getResources().getStringArray(R.array.bots1);
		final String[] bots0 = getResources().getStringArray(R.array.bots0);

		final ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, bots3);
		final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, bots2);
		final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, bots1);
		final ArrayAdapter<String> adapter0 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, bots0);

		final Spinner player_spin = (Spinner) findViewById(R.id.players_spinner);
		final Spinner bots_spin = (Spinner) findViewById(R.id.bots_spinner);

		player_spin
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// Position 0 means 1 player, so picking position 1 gives players 2 and the
						// bots2 list. bots resets to 1, or to 0 for four players, until the bots
						// spinner reports a choice. A count above 4 matches no case and leaves the
						// old list.
						players = pos + 1;
						bots = 1; // default bots are set to 1
						switch (players) {
						case 1:
							bots_spin.setAdapter(adapter3);
							adapter3.notifyDataSetChanged();
							break;
						case 2:
							bots_spin.setAdapter(adapter2);
							adapter2.notifyDataSetChanged();
							break;
						case 3:
							bots_spin.setAdapter(adapter1);
							adapter1.notifyDataSetChanged();
							break;
						case 4:
							bots_spin.setAdapter(adapter0);
							adapter0.notifyDataSetChanged();
							bots = 0;
							break;
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		
		bots_spin
		.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				// An entry whose text is not a whole number makes parseInt throw
				// NumberFormatException.
				bots = Integer.parseInt(bots_spin.getItemAtPosition(pos).toString());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	public void st(View view){
		// Mode 0 is private. OptionsActivity uses the same file name. apply writes to disk in the
		// background, but the in-memory values change at once, so the started game can read them.
		SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
		SharedPreferences.Editor edit = prefs.edit();

		edit.putInt("players", players);
		edit.putInt("bots", bots);
		edit.apply();
		
		Intent myIntent = new Intent(OfflineActivity.this,	GameActivity.class);
		startActivity(myIntent);
	}
}
