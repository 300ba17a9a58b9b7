/*
 * Checks the menu screens under Robolectric: the launcher's buttons, the play dialog and where
 * each button leads, the offline setup's spinners and what they store, the option check boxes and
 * the about text. Screens that would open are read from the shadow's queue of started intents
 * rather than launched. The main looper is idled after spinner changes, so selection listeners
 * have run before the next assertion. Stored choices are read back from the MyPrefsFile
 * preferences that the screens write.
 */
package com.lanbevo.ludo.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE, the same file and mode that the game screen's test writes
		// through.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
	}

	private static String nextStarted(Activity activity) {
		// Each call takes the next intent off the queue, so successive calls see successive
		// launches.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void idle() {
		// setSelection's listener runs only when queued main-looper work is processed, so the bot
		// list is updated only after this call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherActivityShowsItsThreeButtons() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is found from the package's launch intent rather than by class name, so the
		// test follows whichever activity the manifest marks.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertEquals("Play", ((Button) start.findViewById(R.id.play_button)).getText().toString());
		assertEquals("Options", ((Button) start.findViewById(R.id.options_button)).getText().toString());
		assertEquals("About", ((Button) start.findViewById(R.id.about_button)).getText().toString());
		assertEquals(View.VISIBLE, start.findViewById(R.id.play_button).getVisibility());
	}

	@Test
	public void playOpensTheModeDialogAndOfflineLeavesIt() {
		Ludo_phoneActivity start = Robolectric.buildActivity(Ludo_phoneActivity.class).setup().get();
		start.findViewById(R.id.play_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Choose mode", shadowOf(dialog).getTitle().toString());

		dialog.findViewById(R.id.dialog_button_online).performClick();
		assertEquals("Sorry! Still in development! :/", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// The online choice keeps the dialog open and queues no activity.
		assertEquals(null, shadowOf(start).getNextStartedActivity());

		// Offline closes the dialog as it starts the next screen.
		dialog.findViewById(R.id.dialog_button_offline).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(OfflineActivity.class.getName(), nextStarted(start));

		// Options and About start their screens directly, with no dialog.
		start.findViewById(R.id.options_button).performClick();
		assertEquals(OptionsActivity.class.getName(), nextStarted(start));
		start.findViewById(R.id.about_button).performClick();
		assertEquals(AboutActivity.class.getName(), nextStarted(start));
	}

	@Test
	public void offlineSetupOffersBotsForThePlayersAndStoresTheChoice() {
		OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
		Spinner players = offline.findViewById(R.id.players_spinner);
		Spinner bots = offline.findViewById(R.id.bots_spinner);
		assertEquals(4, players.getCount());

		// Position 1 means two players, which offers one or two bots; bots position 1 then stores
		// 2, the item's number rather than its position.
		players.setSelection(1);
		idle();
		assertEquals(2, bots.getCount());
		assertEquals("1", bots.getItemAtPosition(0));
		assertEquals("2", bots.getItemAtPosition(1));
		bots.setSelection(1);
		idle();
		offline.findViewById(R.id.offline_button_start).performClick();
		assertEquals(2, prefs().getInt("players", 0));
		assertEquals(2, prefs().getInt("bots", 0));
		assertEquals(GameActivity.class.getName(), nextStarted(offline));

		// With four players the only offer is 0 bots, and the bot list shrinks to that one item.
		players.setSelection(3);
		idle();
		assertEquals(1, bots.getCount());
		assertEquals("0", bots.getItemAtPosition(0));
		offline.findViewById(R.id.offline_button_start).performClick();
		assertEquals(4, prefs().getInt("players", 0));
		// Default -1 tells a stored 0 apart from a missing key.
		assertEquals(0, prefs().getInt("bots", -1));
	}

	@Test
	public void eachOptionStoresItsOwnKeyAndIsShownAgain() {
		OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		CheckBox background = options.findViewById(R.id.checkBox_background);
		CheckBox rollbutton = options.findViewById(R.id.checkBox_rollbutton);
		// Preferences start empty in each test, so both boxes start unchecked.
		assertFalse(background.isChecked());

		background.performClick();
		assertTrue(prefs().getBoolean("new_background", false));
		// Each box writes only its own key, so new_button stays absent until its box is clicked.
		assertFalse(prefs().contains("new_button"));
		rollbutton.performClick();
		assertTrue(prefs().getBoolean("new_button", false));
		background.performClick();
		// Default true shows that unchecking stores false, not that the key was removed.
		assertFalse(prefs().getBoolean("new_background", true));

		// A new instance reads the stored values back into its boxes.
		OptionsActivity again = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		assertFalse(((CheckBox) again.findViewById(R.id.checkBox_background)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.checkBox_rollbutton)).isChecked());
	}

	@Test
	public void aboutShowsHowToPlay() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("About", about.getTitle().toString());
		ViewGroup content = about.findViewById(android.R.id.content);
		// The first child of the content view is a TextView holding the how-to-play text.
		String shown = ((TextView) content.getChildAt(0)).getText().toString();
		assertTrue(shown, shown.startsWith("Ludo"));
		assertTrue(shown, shown.contains("six"));
	}
}
