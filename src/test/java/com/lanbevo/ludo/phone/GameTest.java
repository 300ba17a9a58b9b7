/*
 * Drives the game screen under Robolectric with real drawing on a 1920 by 1080 landscape display.
 * It covers CPU seating, the first frame, rolls that cannot move, captures, home columns, game end
 * and the drawing thread's life cycle. Each test calls start() to store the choices, build the
 * activity and send surfaceCreated to the view's holder callbacks, which starts the drawing
 * thread; tearDown() pauses and joins that thread. Rolls are scripted rather than random: roll()
 * writes the fields a roll tap would set. The tap helpers send down events at points taken from
 * the game's own coordinate arrays, and private fields are read by name through reflection.
 */
package com.lanbevo.ludo.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * xxhdpi is three pixels per dp, so 640 by 360 dp gives the 1920 by 1080 view asserted below;
 * NATIVE graphics makes Canvas calls write real pixels that getPixel can read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi", shadows = GameTest.ShadowDrawnSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/**
	 * Test-side stand-in for the device's surface: lockCanvas() hands out a canvas over a bitmap
	 * the size of the display, where Robolectric's own holder gives null, and the first frame
	 * posted is kept.
	 */
	@Implements(SurfaceView.class)
	public static class ShadowDrawnSurfaceView extends ShadowSurfaceView {
		/**
		 * Every lockCanvas call draws into this one static bitmap, and start() replaces it for
		 * each test.
		 */
		static Bitmap frame;
		/**
		 * Written by the drawing thread while the test thread polls it, hence volatile; start()
		 * resets it to null.
		 */
		static volatile Bitmap firstPosted;
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				// A new Canvas over the same bitmap on every call ignores the dirty rect, so each
				// frame draws over the last one.
				return new Canvas(frame);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				// Only the first post is kept; later posts still draw into frame but leave this
				// copy alone.
				if (firstPosted == null) {
					// The copy freezes the first frame, since frame goes on changing while the
					// thread keeps drawing.
					firstPosted = frame.copy(Bitmap.Config.ARGB_8888, false);
				}
			}
		};

		/**
		 * Intercepting getHolder makes the game view register its callbacks on, and draw through,
		 * this holder.
		 */
		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}

		/**
		 * Returns the same holder, so Robolectric's lookup and getHolder() agree.
		 */
		@Override
		public FakeSurfaceHolder getFakeSurfaceHolder() {
			return holder;
		}
	}

	/**
	 * Kept so a test can drive the activity's life cycle, as the pause test does with
	 * controller.pause().
	 */
	private ActivityController<GameActivity> controller;
	private LudoGame game;

	/** Opens the game screen with these stored choices and creates its surface, as the host does. */
	private void start(int bots, boolean newLook) {
		// newLook sets both new_background and new_button together; commit writes synchronously,
		// so the values are stored before the activity reads them in setup.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit()
				.putInt("players", 1).putInt("bots", bots)
				.putBoolean("new_background", newLook).putBoolean("new_button", newLook).commit();
		// The bitmap and the cleared firstPosted must be in place before setup, because the thread
		// may post as soon as the surface exists.
		ShadowDrawnSurfaceView.frame = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
		ShadowDrawnSurfaceView.firstPosted = null;
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get().findViewById(R.id.ludo);
		ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) game.getHolder();
		// Robolectric never creates the surface by itself, so each registered callback is told
		// directly; the thread is alive only after this.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	/**
	 * Asks the thread to pause, then waits at most five seconds for it to end, so a thread that
	 * does not stop cannot hang the run.
	 */
	private void stopDrawing() throws InterruptedException {
		game.getThread().pause();
		game.getThread().join(5000);
	}

	@After
	public void tearDown() throws InterruptedException {
		// game stays null when start() never reached findViewById, and then there is no thread to
		// stop.
		if (game != null) {
			stopDrawing();
		}
	}

	private void tap(float x, float y) {
		// Only a down event is sent, with zero down time, event time and meta state.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private int half() {
		// Integer division, so a square side of 75 would give 37.
		return game.square / 2;
	}

	private void tapSquare(int pos) {
		// The arrays hold a square's corner, so adding half a square aims at its centre.
		tap(game.arrayx[pos] + half(), game.arrayy[pos] + half());
	}

	private void tapMarker() {
		tap(game.circlex, game.circley);
	}

	/** Red peg 1 to 4 waiting in its corner: the hit boxes that myturn() gives them. */
	private void tapCorner(int peg) {
		// Even pegs use x offset 95 and odd pegs 25, while pegs 3 and 4 use y offset 95; peg 3 is
		// tapped at arrayx[0] + 25, arrayy[0] + 95.
		tap(game.arrayx[0] + (peg % 2 == 0 ? 95 : 25), game.arrayy[0] + (peg > 2 ? 95 : 25));
	}

	private static Field field(String name) throws Exception {
		// getDeclaredField sees only fields declared on LudoGame itself, and setAccessible lets
		// getInt and setBoolean reach the private ones.
		Field f = LudoGame.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private int get(String name) throws Exception {
		// Names are built by concatenation, so get("pos1" + 2) reads pos12.
		return field(name).getInt(game);
	}

	/** What a tap on the roll button sets, with the roll fixed. */
	private void roll(int n) throws Exception {
		game.dice_rolled = true;
		game.random_number = n;
		game.random_backup = n;
		// six_rolled is private, so it is set through reflection, and it is true only for a six.
		field("six_rolled").setBoolean(game, n == 6);
	}

	/** Rolls n, taps red peg `peg` on the track, then the marker. */
	private void move(int peg, int n) throws Exception {
		roll(n);
		// Tapping the peg's current square selects it and places the marker; tapping the marker
		// confirms the move.
		tapSquare(get("pos1" + peg));
		tapMarker();
	}

	/** Rolls a six and brings red peg `peg` out of its corner onto square 1. */
	private void bringOut(int peg) throws Exception {
		roll(6);
		tapCorner(peg);
		// Delta 0 demands an exact match: the marker must sit at the centre of square 1.
		assertEquals(game.arrayx[1] + half(), game.circlex, 0);
		assertEquals(game.arrayy[1] + half(), game.circley, 0);
		tapMarker();
		assertEquals(1, get("pos1" + peg));
	}

	private static void assertColor(Bitmap frame, int x, int y, String rgb) {
		// parseColor of a six-digit colour gives alpha FF, so the pixel must also be fully opaque.
		assertEquals("pixel " + x + "," + y, Color.parseColor(rgb), frame.getPixel(x, y));
	}

	@Test
	public void startSeatsTheCpusAndDrawsTheChosenLook() throws Exception {
		start(2, true);
		assertEquals(1920, game.getWidth());
		assertEquals(1080, game.getHeight());
		assertEquals(1, game.place1);
		assertEquals(2, game.place2);
		assertEquals(2, game.place3);
		assertEquals(0, game.place4);

		// Polls up to 500 times at 10 ms, which gives the thread about five seconds to post, and
		// stops as soon as a frame exists.
		for (int i = 0; i < 500 && ShadowDrawnSurfaceView.firstPosted == null; i++) {
			Thread.sleep(10);
		}
		// The thread is still running after its first post, so drawing goes on in a loop.
		assertTrue(game.getThread().isAlive());
		// the thread's very first frame already shows the whole game
		Bitmap frame = ShadowDrawnSurfaceView.firstPosted;
		assertColor(frame, 10, 10, "#4A2E6E");      // background2
		assertColor(frame, 960, 540, "#F5EFD6");    // the board
		assertColor(frame, 20, 880, "#1A7F8E");     // the new roll button
		assertColor(frame, 82, 442, "#283747");     // die face 6
		assertColor(frame, 608, 781, "#E02020");    // red peg 1 in its corner
		assertColor(frame, 1209, 784, "#F2C200");   // yellow peg 1
		assertColor(frame, 1169, 180, "#1FA040");   // green peg 1
		assertColor(frame, 610, 180, "#2050E0");    // blue peg 1
	}

	@Test
	public void aRollThatIsNotASixWithNoPegOutPassesToTheCpus() throws Exception {
		start(2, false);
		// Clears the roll state before each tap in the roll area at (100, 1000) and retries while
		// the roll is a six, since a six would let red bring a peg out.
		do {
			game.dice_rolled = false;
			field("six_rolled").setBoolean(game, false);
			tap(100, 1000);
		} while (game.random_number == 6);

		assertEquals("You can't move!", ShadowToast.getTextOfLatestToast());
		assertFalse(game.dice_rolled);
		assertEquals(1, game.turn);
		// Both CPUs have moved during the same tap: yellow now stands on 16 to 21 and green on 30
		// to 35, while blue stays at 0 with only two bots.
		assertTrue(game.pos_yellow_1 >= 16 && game.pos_yellow_1 <= 21);
		assertEquals(game.arrayx[game.pos_yellow_1], game.x21);
		assertTrue(game.pos_green_1 >= 30 && game.pos_green_1 <= 35);
		assertEquals(0, game.pos_blue_1);
	}

	@Test
	public void aSixBringsAPegOutAndALandingSendsACpuPegBack() throws Exception {
		start(1, false);
		bringOut(1);
		assertEquals(game.arrayx[1], game.x11);
		assertEquals(1, game.turn);
		// Red's six kept the turn, so yellow has not moved yet.
		assertEquals(0, game.pos_yellow_1);

		// yellow takes its turns until it stands ahead of red's reach from square 2
		move(1, 1);
		while (game.pos_yellow_1 < 22) {
			move(1, 1);
		}
		int yellow = game.pos_yellow_1;
		// Sixes keep red's turn, so yellow stays put while the gap shrinks by six. Red on 5 and
		// yellow on 24 go to 11, 17 and 23, and a final roll of 1 lands on 24.
		while (yellow - game.pos11 > 6) {
			move(1, 6);
		}
		move(1, yellow - game.pos11);
		assertEquals(yellow, game.pos11);
		// sent back: its next turn enters it again from square 15, or it still waits
		assertTrue(game.pos_yellow_1 <= 21);
	}

	@Test
	public void aRedLandingLeavesAPegInItsHomeColumnAlone() throws Exception {
		start(0, false);
		// Yellow's value 3 matches red's target square, but as a home-column index it is off the
		// track, so red landing on 3 must leave it there.
		game.yellow_in_1 = true;
		game.pos_yellow_1 = 3;   // home index 3
		game.x21 = game.yellowarrayx[3];
		bringOut(1);
		move(1, 2);
		assertEquals(3, game.pos11);
		assertEquals(3, game.pos_yellow_1);
		assertEquals(game.yellowarrayx[3], game.x21);
	}

	@Test
	public void aCpuPegLandingOnARedPegBeatsItUp() throws Exception {
		// Yellow's rolls are random, so the scene is rebuilt up to 100 times. Red goes 1, 7, 13,
		// 18; only the last roll of 5 passes the turn, and yellow must then land exactly on 18.
		for (int attempt = 0; attempt < 100; attempt++) {
			start(1, false);
			bringOut(1);
			move(1, 6);
			move(1, 6);
			move(1, 5);
			if (game.pos_yellow_1 == 18) {
				assertEquals("You got beaten up!", ShadowToast.getTextOfLatestToast());
				assertEquals(0, game.pos11);
				assertEquals(game.arrayx[0], game.x11);
				assertEquals(game.arrayy[0], game.y11);
				return;
			}
			// Ends this attempt's thread before start() builds a new activity and thread.
			stopDrawing();
		}
		fail("yellow never landed on square 18");
	}

	@Test
	public void cpuPegsBeatUpAnyPegTheyLandOnAndFinishFromTheirHomeColumn() throws Exception {
		start(0, false);
		// blue, just out on square 43, lands on 44 to 49, with red peg 3 waiting on 47
		do {
			game.blue_out_1 = true;
			game.pos_blue_1 = 43;
			game.pos13 = 47;
			// Calls the CPU turn directly, without red's move; each try rolls again, so the loop
			// ends on a roll of four, 43 + 4 = 47.
			game.BlueCPUTurn();
		} while (game.pos_blue_1 != 47);
		assertEquals(0, game.pos13);
		assertEquals(game.arrayx[0], game.x13);

		// yellow peg 3, its others finished, lands on 21 to 26, with green peg 2 on 23
		game.yellow_fin_1 = true;
		game.yellow_fin_2 = true;
		game.yellow_out_3 = true;
		do {
			game.pos_yellow_3 = 20;
			game.pos_green_2 = 23;
			game.YellowCPUTurn();
		} while (game.pos_yellow_3 != 23);
		assertEquals(0, game.pos_green_2);
		// Green peg 2 is drawn back at its waiting spot, given here as a fixed offset from square
		// 39.
		assertEquals(game.arrayx[39] + 207, game.x32);

		// blue in its home column: its next turn takes it to the finish, and it stays there;
		// the player is told of it once
		game.blue_in_1 = true;
		game.pos_blue_1 = 3;
		for (int turn = 0; turn < 2; turn++) {
			int toasts = ShadowToast.shownToastCount();
			game.BlueCPUTurn();
			assertEquals(game.bluearrayx[6], game.x41);
			assertEquals(game.bluearrayy[6], game.y41);
			// 1 - turn means one new toast on the first turn and none on the second, while the
			// latest text stays the same.
			assertEquals(1 - turn, ShadowToast.shownToastCount() - toasts);
			assertEquals("You lost!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void fourRedPegsHomeEndTheGame() throws Exception {
		start(0, false);
		for (int peg = 1; peg <= 4; peg++) {
			if (peg == 1) {
				// selecting other corner pegs first counts no peg out
				roll(6);
				tapCorner(2);
				tapCorner(1);
			}
			bringOut(peg);
			// From square 1, nine sixes reach exactly 55 (1 + 9 × 6), so the loop always ends
			// there.
			while (get("pos1" + peg) < 55) {
				move(peg, 6);
			}
			move(peg, 2);   // 57: past square 56 into the home column, one step in
			// "pos_in_1" + peg names pos_in_11 to pos_in_14, the peg's index in the home column.
			assertEquals(1, get("pos_in_1" + peg));
			roll(2);
			// From index 1, a roll of two goes to index 3 through a tap and a marker tap.
			tap(game.redarrayx[1] + half(), game.redarrayy[1] + half());
			tapMarker();
			assertEquals(game.redarrayx[3], get("x1" + peg));
			roll(4);
			// 3 + 4 reaches index 6, the column's end; this step needs only the peg tap, with no
			// marker tap, and fig_left drops by one.
			tap(game.redarrayx[3] + half(), game.redarrayy[3] + half());
			assertEquals(game.redarrayx[6], get("x1" + peg));
			assertEquals(4 - peg, game.fig_left);

			if (peg == 1) {
				// no peg out any more: a roll other than six passes, it does not stick
				roll(3);
				tapCorner(2);
				assertEquals("You can't move!", ShadowToast.getTextOfLatestToast());
				assertFalse(game.dice_rolled);
			}
		}

		// Bringing the fourth peg home raises the finish dialog; its button closes the dialog and
		// stops the drawing thread.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Game over!RED player won!",
				((TextView) dialog.findViewById(R.id.finish_dialog_text)).getText().toString());
		dialog.findViewById(R.id.finish_dialog_button).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(game.getThread().isAlive());
	}

	@Test
	public void aMoveInTheHomeColumnPassesTheTurnUnlessItWasASix() throws Exception {
		start(1, false);
		bringOut(1);
		// Setting pos11 skips the walk; bringOut(2) still works because the six it rolls is red's.
		game.pos11 = 55;
		bringOut(2);
		game.pos12 = 54;
		// Squares past 56 count into the column, so 55 + 6 = 61 is index 5; six_rolled is cleared,
		// yet yellow stays at 0 because the six kept red's turn.
		move(1, 6);   // 61: five steps into the home column
		assertEquals(game.redarrayx[5], game.x11);
		assertFalse(field("six_rolled").getBoolean(game));
		assertEquals(0, game.pos_yellow_1);
		// 54 + 3 = 57 is index 1, and a three gives yellow its turn.
		move(2, 3);   // 57: one step in
		assertEquals(game.redarrayx[1], game.x12);
		assertTrue(game.pos_yellow_1 > 15);   // yellow had its turn
	}

	@Test
	public void pausingTheGameStopsTheDrawingThreadAndComingBackStartsItAgain() throws Exception {
		start(1, false);
		bringOut(1);
		assertTrue(game.getThread().isAlive());
		// onPause stops the loop; the five-second join waits for the thread to finish.
		controller.pause();
		game.getThread().join(5000);
		assertFalse(game.getThread().isAlive());

		// the host takes the surface away and gives it back: a new loop over the same board
		ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) game.getHolder();
		// For each callback, destroying and then creating the surface must start a fresh thread
		// while the pegs keep their places.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
			callback.surfaceCreated(holder);
		}
		assertTrue(game.getThread().isAlive());
		assertEquals(1, game.pos11);
		assertEquals(game.arrayx[1], game.x11);

		// a dialog takes the window's focus for a while
		game.onWindowFocusChanged(false);
		game.getThread().join(5000);
		assertFalse(game.getThread().isAlive());
		game.onWindowFocusChanged(true);
		assertTrue(game.getThread().isAlive());
	}
}
