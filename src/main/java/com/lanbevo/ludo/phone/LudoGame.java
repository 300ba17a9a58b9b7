/*
 * Runs a four-colour race board game on a SurfaceView, whose background thread repaints the board
 * from fields that touch handling and computer turns change. loadresources() sizes the graphics
 * and calls calculate(), which maps the 15-by-15 grid to pixel tables: red's corner at index 0, a
 * 56-square loop and a home column for each colour. Red plays by touch in myturn(): one tap rolls,
 * one picks a peg and marks its target, and one on the marker moves it. When red's turn ends,
 * onTouchEvent() runs the computer seats' turns, yellow, green then blue, in the same touch.
 * Drawing waits for calculate(), and a surface or focus return starts a fresh thread.
 */
package com.lanbevo.ludo.phone;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * All game state sits in plain fields of this view. The drawing thread reads them, and the touch
 * handler and computer turns write them. Only the canvas work in run(), pause() and restoreState()
 * is done under the holder's lock; the touch code takes no lock when it changes positions.
 */
public class LudoGame extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * surfaceCreated() replaces this with a fresh LudoThread once the first one has left state
	 * NEW, so it always holds the latest loop. pause() and surfaceDestroyed() act on whichever
	 * thread it holds when they are called.
	 */
	private LudoThread thread;
	//true while a surface is there to draw on, from surfaceCreated() to surfaceDestroyed()
	private boolean surface_ready = false;
	//creating a surface holder for canvas
	private SurfaceHolder mSurfaceHolder;
	// Who's playing
	public int turn = 1;
	/**
	 * Seat roles read by onTouchEvent(): 1 marks a human seat and 2 a computer seat, set in
	 * loadresources(), and a seat left at 0 takes no turn. place2 to place4 belong to yellow,
	 * green and blue, the colours played when turn is 2, 3 and 4; turn 1 is red.
	 */
	public int place1 = 0;
	public int place2 = 0;
	public int place3 = 0;
	public int place4 = 0;
	//creating drawables to display some of the graphics
	public Drawable background = null;
	public boolean changed = true;
	/**
	 * Board image, made square at the view's height and centred horizontally by loadresources();
	 * its left edge also becomes the roll button's right edge.
	 */
	public Drawable table = null;
	/**
	 * One drawable per die face. All six get the same bounds, and doDraw() draws only the one
	 * matching random_number.
	 */
	public Drawable dice1 = null;
	public Drawable dice2 = null;
	public Drawable dice3 = null;
	public Drawable dice4 = null;
	public Drawable dice5 = null;
	public Drawable dice6 = null;
	/**
	 * Roll button in the lower-left corner. myturn() tests taps against its bounds, and
	 * calculate() takes its right edge as the board's x origin.
	 */
	public Drawable button = null;
	public Drawable place_red = null;
	public Drawable place_yellow = null;
	public Drawable place_blue = null;
	public Drawable place_green = null;
	/**
	 * Face shown on the die and, while a red move is pending, the number of squares it covers. The
	 * two can differ: selecting a peg that leaves its corner sets this to 1, and each computer
	 * turn overwrites it with its own roll before putting super_random back.
	 */
	public int random_number = 6;
	/**
	 * Set at the end of calculate(). doDraw() draws nothing until then, so the thread does not
	 * paint pegs at coordinates that are not filled yet.
	 */
	public boolean calculated = false;
	
	//declaring game arrays
	public int[] arrayx = new int[57];
	/**
	 * Home column of each colour, used at indices 1 to 6, where 6 is the finish square.
	 * calculate() never fills index 0, so it keeps the array default of 0.
	 */
	public int[] redarrayx = new int[7];
	public int[] yellowarrayx = new int[7];
	public int[] greenarrayx = new int[7];
	public int[] bluearrayx = new int[7];
	/**
	 * Pixel y of each track slot, paired with arrayx by index. Slot 0 is red's corner, and slots 1
	 * to 56 form a closed loop in which square 56 is followed by square 1 again.
	 */
	public int[] arrayy = new int[57];
	public int[] redarrayy = new int[7];
	public int[] yellowarrayy = new int[7];
	public int[] greenarrayy = new int[7];
	public int[] bluearrayy = new int[7];
	public Bitmap mBgImage = null;
	
	// Size of one board square: the height of the view divided by 15
		public int square = getHeight() / 15;

		// Drawables of the pegs, four for each colour
		Drawable p_11 = null;
		Drawable p_12 = null;
		Drawable p_13 = null;
		Drawable p_14 = null;

		/**
		 * Yellow pegs; the p_3x and p_4x drawables below are green and blue. Each one moves only
		 * through its own x/y fields, which doDraw() copies into the drawable's bounds on every
		 * frame.
		 */
		Drawable p_21 = null;
		Drawable p_22 = null;
		Drawable p_23 = null;
		Drawable p_24 = null;

		Drawable p_31 = null;
		Drawable p_32 = null;
		Drawable p_33 = null;
		Drawable p_34 = null;

		Drawable p_41 = null;
		Drawable p_42 = null;
		Drawable p_43 = null;
		Drawable p_44 = null;

		/**
		 * Count of yellow pegs out of their corner. Only YellowPlayerTurn() uses it, in the way
		 * left is used for red.
		 */
		int yellow_left = 0;
		
		/**
		 * Per-peg yellow state: out is set when the peg leaves its corner, passed once its index
		 * wraps past 56, in once it enters the home column (pos_yellow then counts home squares,
		 * not track squares), and fin when it is done. A capture clears passed and out and sets
		 * the position back to 0.
		 */
		boolean yellow_in_1 = false;
		boolean yellow_passed_1 = false;
		boolean yellow_out_1 = false;
		boolean yellow_fin_1 = false;
		/**
		 * Track index while the peg is on the loop, and home-column index once yellow_in_1 is set;
		 * 0 means the peg sits in its corner.
		 */
		int pos_yellow_1 = 0; 
		
		boolean yellow_in_2 = false;
		boolean yellow_passed_2 = false;
		boolean yellow_out_2 = false;
		boolean yellow_fin_2 = false;
		int pos_yellow_2 = 0; 
		
		boolean yellow_in_3 = false;
		boolean yellow_passed_3 = false;
		boolean yellow_out_3 = false;
		boolean yellow_fin_3 = false;
		int pos_yellow_3 = 0; 
		
		boolean yellow_in_4 = false;
		boolean yellow_passed_4 = false;
		boolean yellow_out_4 = false;
		boolean yellow_fin_4 = false;
		int pos_yellow_4 = 0;
		
		/**
		 * Green counterparts of the yellow flags, set by GreenCPUTurn() and cleared when a peg is
		 * captured. The green positions are kept in the pos_green fields further down.
		 */
		boolean green_passed_1 = false;
		boolean green_out_1 = false;
		boolean green_in_1 = false;
		boolean green_fin_1 = false;
		
		boolean green_passed_2 = false;
		boolean green_out_2 = false;
		boolean green_in_2 = false;
		boolean green_fin_2 = false;
		
		boolean green_passed_3 = false;
		boolean green_out_3 = false;
		boolean green_in_3 = false;
		boolean green_fin_3 = false;
		
		boolean green_passed_4 = false;
		boolean green_out_4 = false;
		boolean green_in_4 = false;
		boolean green_fin_4 = false;
		
		boolean blue_passed_1 = false;
		boolean blue_out_1 = false;
		boolean blue_in_1 = false;
		boolean blue_fin_1 = false;
		
		boolean blue_passed_2 = false;
		boolean blue_out_2 = false;
		/**
		 * Blue pegs 2 to 4 start flagged as both in and finished, and BlueCPUTurn() moves only peg
		 * 1, so blue plays with a single peg.
		 */
		boolean blue_in_2 = true;
		boolean blue_fin_2 = true;
		
		boolean blue_passed_3 = false;
		boolean blue_out_3 = false;
		boolean blue_in_3 = true;
		boolean blue_fin_3 = true;
		
		boolean blue_passed_4 = false;
		boolean blue_out_4 = false;
		boolean blue_in_4 = true;
		boolean blue_fin_4 = true;
		
		/**
		 * Set at selection time when red peg 1's move would pass square 56. From then on pos11 is
		 * 0 and pos_in_11 holds the home-column index.
		 */
		private boolean red_1_in = false;
		private boolean red_2_in = false;
		private boolean red_3_in = false;
		private boolean red_4_in = false;
		
		/**
		 * Set when a red peg reaches home index 6. All four set together end the game in myturn().
		 */
		private boolean red_1_fin  = false;
		private boolean red_2_fin = false;
		private boolean red_3_fin = false;
		private boolean red_4_fin = false;
			
		/**
		 * True from the roll tap until red's move is confirmed or red cannot move. The roll button
		 * is ignored while it is set.
		 */
		boolean dice_rolled = false;
		
		int fig_selected = 0;  //When zero nothing is selected, when reefer to 1 or 2 or 3 or 4 always to same figure as in beginning
		
		private boolean six_rolled = false; //false means that there is no need to roll dice for second time
		/**
		 * Number of red pegs out of the corner. The confirm tap that moves a peg off position 0
		 * raises it, and a finish or a computer peg landing on a red one lowers it. While it is 0,
		 * only a six lets red move.
		 */
		int left = 0;
		/**
		 * The last roll made by random(). Each peg-selection tap copies it back into
		 * random_number, which undoes the 1 that an earlier corner-exit selection may have put
		 * there.
		 */
		public int random_backup = 0;
		
		/**
		 * Track index of red peg 1, 0 while in the corner or the home column; calculate() sets it
		 * to 0 before play starts. pos_in_11 is its home-column index once red_1_in is set.
		 */
		int pos11=1;
		int pos_in_11 = 0;
		int pos12=0;
		int pos_in_12 = 0;
		int pos13=0;
		int pos_in_13 = 0;
		int pos14=0;
		int pos_in_14 = 0;
		
		/**
		 * Top-left pixel of each peg's drawn square. x11/y11 to x14/y14 place the red drawables
		 * p_11 to p_14, and the x2x, x3x and x4x groups place the yellow, green and blue ones.
		 * Game code moves a peg only by changing these fields.
		 */
		int x11=0;
		int y11=0;
		int x12=0;
		int y12=0;
		int x13=0;
		int y13=0;
		int x14=0;
		int y14=0;

		int x21=0;
		int y21=0;
		int x22=0;
		int y22=0;
		int x23=0;
		int y23=0;
		int x24=0;
		int y24=0;

		int x31=0;
		int y31=0;
		int x32=0;
		int y32=0;
		int x33=0;
		int y33=0;
		int x34=0;
		int y34=0;

		int x41=0;
		int y41=0;
		int x42=0;
		int y42=0;
		int x43=0;
		int y43=0;
		int x44=0;
		int y44=0;
		
		/**
		 * Track index of each green peg: 0 in the corner, and the home-column index once green_in
		 * is set. Green pegs enter the loop at 29.
		 */
		int pos_green_1 = 0;
		int pos_green_2 = 0;
		int pos_green_3 = 0;
		int pos_green_4 = 0;
		
		/**
		 * Track index of each blue peg; blue enters the loop at 43, and BlueCPUTurn() changes only
		 * pos_blue_1.
		 */
		int pos_blue_1 = 0;
		int pos_blue_2 = 0;
		int pos_blue_3 = 0;
		int pos_blue_4 = 0;
		
		/**
		 * Holds random_number while a computer turn borrows it for its own roll, so the die drawn
		 * afterwards shows the saved face again.
		 */
		public int super_random = 0;

		/**
		 * Centre of the cyan target marker that doDraw() paints. It is also the middle of the
		 * square-wide box that a confirming tap must land in. The value -100 parks it above and to
		 * the left of the canvas origin.
		 */
		float circlex = -100;
		float circley = -100;

		/**
		 * Red pegs not yet finished; it is counted down on each finish and shown in the finish
		 * toast.
		 */
		int fig_left = 4;
		
		/**
		 * Winning colour name, which enddialog() puts into the game-over text.
		 */
		public String string_finish = "";
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {   //Check for touch events here
			// Only the press starts anything; moves and releases pass through without action.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				float eventx = event.getX();
				float eventy = event.getY();

				// Red is the only seat driven by touch. While turn is 1, the tap goes to myturn(),
				// which sets turn to 2 when red's turn ends.
				if (turn == 1) {
					myturn(eventx, eventy);
				}
				// The three computer turns are chained within this one touch. Each runs only when
				// the turn has reached it and its seat is a computer, and otherwise turn is reset
				// to 1. Example with bots set to 2: yellow runs and sets 3, green runs and sets 4,
				// and blue's seat is 0, so turn goes back to 1.
				if (turn == 2 && place2 == 2) {
					YellowCPUTurn();
					turn = 3;
				} else {
					// Also reached when red keeps the turn after a six, since turn is still 1
					// then.
					turn = 1;
				}
				if (turn == 3 && place3 == 2) {
					GreenCPUTurn();
					turn = 4;
				} else {
					turn = 1;
				}
				if (turn == 4 && place4 == 2) {
					BlueCPUTurn();
					turn = 1;
				} else {
					turn = 1;
				}

			}
			// Logged for every event passed to the view, not just presses.
			Log.d("Touch", "I'm touched");
			// Returning false for the press tells the framework that this view does not want the
			// rest of the gesture, so the later events of that gesture do not arrive here. Each
			// new tap comes in as its own press.
			return false;
		}
		
    /**
     * Draw loop for the surface. Besides the run flag it keeps no game state: doDraw() reads the
     * outer view's fields directly.
     */
    class LudoThread extends Thread{
	/**
	 * Checked once per frame at the top of run(). Clearing it ends the loop after the frame in
	 * progress has been posted.
	 */
	private boolean mRun = false;
	
	private Context mContext;
	
	public static final int GAME_RUN = 1;
	public static final int GAME_PAUSE = 2;
	
	private Handler mHandler;

	/**
	 * The body writes the outer view's mSurfaceHolder field, because the thread declares none of
	 * its own. Each new thread therefore reassigns the holder that onWindowFocusChanged() and
	 * enddialog() later pass around.
	 */
	public LudoThread(SurfaceHolder surfaceHolder,Context context, Handler handler){
		//get a reference to the SurfaceView
		mSurfaceHolder = surfaceHolder;
		//get a handle to the Handler - needed for communication
		mHandler = handler;
		mContext = context;
	}

	public void doStart() {
		synchronized (mSurfaceHolder) {
			
		}

	}
	public Bundle saveState(Bundle map) {
	    synchronized (mSurfaceHolder) {
	    	
	    }
	    return map;

	}
	
	/**
	 * Only changes the flag; it neither starts the thread nor waits for it. surfaceCreated() calls
	 * it before start(), and surfaceDestroyed() follows it with join().
	 */
	public void SetRunning(boolean b){
		//set current state
		mRun = b;
	}
	/**
	 * Paints one whole frame from the current fields: background, board, button and die face, then
	 * all sixteen pegs, then the target marker. A random_number outside 1 to 6 draws no die.
	 */
	private void doDraw(Canvas canvas){
		 //Initialization of canvas
		 Paint p = new Paint();
		 p.setColor(Color.CYAN);
		 
		 p.setStyle(Paint.Style.FILL_AND_STROKE);
		// Skips the whole frame until calculate() has filled the coordinate tables and set
		// calculated.
		if (calculated == true){			
			background.draw(canvas);
			table.draw(canvas);
			button.draw(canvas);
			// After a red corner peg is selected on a six, random_number is 1, so the die shows 1
			// until the move is confirmed.
			switch (random_number)
			{
			case 1:
				dice1.draw(canvas);
				break;
			case 2:
				dice2.draw(canvas);
				break;
			case 3:
				dice3.draw(canvas);
				break;
			case 4:
				dice4.draw(canvas);
				break;
			case 5:
				dice5.draw(canvas);
				break;
			case 6:
				dice6.draw(canvas);
				break;
			}

			// Bounds are refreshed from the x/y fields on every frame, so game code only has to
			// change those fields to move a peg on screen.
			p_11.setBounds(x11, y11, x11 + square, y11 + square);
			p_12.setBounds(x12, y12, x12 + square, y12 + square);
			p_13.setBounds(x13, y13, x13 + square, y13 + square);
			p_14.setBounds(x14, y14, x14 + square, y14 + square);

			p_21.setBounds(x21, y21, x21 + square, y21 + square);
			p_22.setBounds(x22, y22, x22 + square, y22 + square);
			p_23.setBounds(x23, y23, x23 + square, y23 + square);
			p_24.setBounds(x24, y24, x24 + square, y24 + square);

			p_31.setBounds(x31, y31, x31 + square, y31 + square);
			p_32.setBounds(x32, y32, x32 + square, y32 + square);
			p_33.setBounds(x33, y33, x33 + square, y33 + square);
			p_34.setBounds(x34, y34, x34 + square, y34 + square);

			p_41.setBounds(x41, y41, x41 + square, y41 + square);
			p_42.setBounds(x42, y42, x42 + square, y42 + square);
			p_43.setBounds(x43, y43, x43 + square, y43 + square);
			p_44.setBounds(x44, y44, x44 + square, y44 + square);

			p_21.draw(canvas);
			p_22.draw(canvas);
			p_23.draw(canvas);
			p_24.draw(canvas);

			p_31.draw(canvas);
			p_32.draw(canvas);
			p_33.draw(canvas);
			p_34.draw(canvas);

			p_41.draw(canvas);
			p_42.draw(canvas);
			p_43.draw(canvas);
			p_44.draw(canvas);

			// Red is drawn after the other colours, so a red peg covers any peg drawn at the same
			// spot.
			p_11.draw(canvas);
			p_12.draw(canvas);
			p_13.draw(canvas);
			p_14.draw(canvas);
			// A radius of square / 2 makes the marker as wide as one board square.
			canvas.drawCircle(circlex, circley, square / 2, p);				
	}
	}
	/**
	 * The loop in run() exits after this. A new surface, or the window's focus coming back,
	 * starts a new thread.
	 */
	public void pause() {
		// pause game run
		synchronized (mSurfaceHolder) {
			// Taken under the holder lock that run() holds while drawing, so this waits for any
			// frame in progress to finish before clearing the flag.
			SetRunning(false);
		}
	}
	public void setSurfaceSize(int width, int height) {

		synchronized (mSurfaceHolder) {

		}

	}
	
	public synchronized void restoreState(Bundle savedState) {
	    synchronized (mSurfaceHolder) {
	    	// Reloading under the lock makes the drawing loop wait between frames rather than
	    	// paint half-loaded drawables. loadresources() also runs calculate(), which puts every
	    	// drawn peg back in its corner and zeroes the red and yellow positions. The method
	    	// then sets the run flag but does not start the thread.
	    	loadresources();
	    	SetRunning(true);
	    }



	}
	
    @Override
    public void run() {
            Canvas c;
            // No delay is placed between frames; the loop redraws as often as it gets a canvas.
            while (mRun) {
                    c = null;
                    try {
                            // A null dirty rectangle asks for the whole surface. The null check in
                            // the finally block keeps a failed lock from being posted.
                            c = mSurfaceHolder.lockCanvas(null);
                            // Drawing under the holder lock keeps pause() and restoreState() from
                            // changing the flag or reloading graphics in the middle of a frame.
                            synchronized (mSurfaceHolder) {
                            		doDraw(c);				
                        	}
						} finally {
                            // do this in a finally so that if an exception is thrown
                            // during the above, we don't leave the Surface in an
                            // inconsistent state
                            if (c != null) {
                                    mSurfaceHolder.unlockCanvasAndPost(c);
                            }
                    }
            }
    }

}
    /**
     * The first thread is created here and started in surfaceCreated(), once the surface exists.
     */
    public LudoGame(Context context, AttributeSet Attr) {
        // Used by layout inflation with the view's XML attributes.
        super(context, Attr);
       
        // register our interest in hearing about changes to our surface
        SurfaceHolder holder = getHolder();
        // Registering the callback is what makes surfaceCreated(), surfaceChanged() and
        // surfaceDestroyed() below get called.
        holder.addCallback(this);
        
        // create thread only; it's started in surfaceCreated()
        thread = new LudoThread(holder, context, new Handler(){});
       
        setFocusable(true); // make sure we get key events
    }
    
    
    /**
     * After a surface or focus restart, this returns a different thread object than earlier calls
     * did.
     */
    public LudoThread getThread() {
        return thread;
    }

    /**
     * Standard window-focus override. Notice focus lost so we can pause on
     * focus lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
            // Losing window focus stops the drawing loop. Getting it back while the surface is
            // there starts a new one once the old one has ended.
            if (!hasWindowFocus) thread.pause();
            else if (surface_ready) {
            	// Neither call reloads graphics. surfaceDestroyed() ends and joins the old loop,
            	// and surfaceCreated() then finds the thread no longer NEW, so it only builds and
            	// starts a new one while the board keeps its state.
            	surfaceDestroyed(mSurfaceHolder);
            	surfaceCreated(mSurfaceHolder);
            }
    }
    /**
     * make it run.
     */
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    	// start the thread here so that we don't busy-wait in run() waiting for
    	// the surface to be created
    	
    	// Resources load before the first thread starts, so its first frame finds every drawable.
    	// A surface that comes back keeps the board as it stands.
    	if (thread.getState() == Thread.State.NEW) {
            loadresources();
    	} else {
            // A Java Thread can be started only once, and a second start() throws
            // IllegalThreadStateException, so a loop that has exited gets a new thread.
            thread = new LudoThread(holder, getContext(), new Handler(){});
    	}
    	// The flag is set before start(); otherwise the new thread's loop could find mRun still
    	// false and end at once.
    	thread.SetRunning(true);
        thread.start();
        // onWindowFocusChanged() restarts the loop only while this is true.
        surface_ready = true;
    }
    
    
    /**
     * Must run once the view has its final size, because every bound and board coordinate is a
     * fraction of getHeight() or getWidth(). surfaceCreated() calls it before the first thread
     * starts, and restoreState() calls it again.
     */
    private void loadresources(){
    	// Loads the graphics and sizes them to the board, which is
		// 15 squares high and 15 squares wide
    	square = getHeight() / 15;
    	// The preferences below are opened with mode 0, which is Context.MODE_PRIVATE.
    	Resources res = getContext().getResources();
    	//implementing shared preferences
    	SharedPreferences settings = getContext().getSharedPreferences("MyPrefsFile", 0);
    	//create boolean for menu changing
    	boolean new_bg = settings.getBoolean("new_background", false);
    	// Keys that are missing fall back to the defaults given: the first background and button
    	// images, and one computer opponent.
    	boolean new_button = settings.getBoolean("new_button", false);
    	settings.getInt("players", 1);
    	int bots = settings.getInt("bots", 1);	
    	int players = 1;
    	// Red is the human seat. bots picks how many of yellow, green and blue become computer
    	// seats, in that order, so bots 2 seats yellow and green and leaves blue at 0. A bots
    	// value outside 1 to 3 creates no computer seat.
    	if (players == 1){
			place1 = 1;
			switch(bots)
			{
			case 1:
				place2 = 2;
				
			break;
			case 2:
				place2 = 2;
				place3 = 2;
			break;
			case 3:
				place2 = 2;
				place3 = 2;
				place4 = 2;
			break;
			}
		}
		if (players == 2){
			place1 = 1;
			place2 = 1;
			switch(bots){
			case 1:
				place3 = 2;
			break;
			case 2:
				place3 = 2;
				place4 = 2;
			break;
			}
		}
		if (players == 3){
			place1 = 1;
			place2 = 1;
			place3 = 1;
			switch(bots){
			case 1:
				place4 = 2;
			break;
			}
		}
		if (players == 4){
			place1 = 1;
			place2 = 1;
			place3 = 1;		
			place4 = 1;
		}
    	// Picks between the two background images each time graphics are loaded.
    	if (new_bg == false){
    		background = res.getDrawable(R.drawable.bground);
    	}
    	else{
    		background = res.getDrawable(R.drawable.background2);
    	}
    	if (new_button == false){
    		button = res.getDrawable(R.drawable.button_roll);
    	}
    	else{
    		button = res.getDrawable(R.drawable.button_roll_new);
    	}
    	// The background covers the whole view.
    	background.setBounds(0, 0, getWidth(), getHeight());
    	dice1 = res.getDrawable(R.drawable.dice_1);
    	dice2 = res.getDrawable(R.drawable.dice_2);
    	dice3 = res.getDrawable(R.drawable.dice_3);
    	dice4 = res.getDrawable(R.drawable.dice_4);
    	dice5 = res.getDrawable(R.drawable.dice_5);
    	dice6 = res.getDrawable(R.drawable.dice_6);
    	table = res.getDrawable(R.drawable.table);
    	int maxx = getWidth();
    	int maxy = getHeight();
    	
    	// The board is a square as tall as the view and centred horizontally. Example: a 1280 by
    	// 750 view gives left 265 and right 1015.
    	table.setBounds(maxx/2 - maxy/2, 0 , maxx/2 + maxy/2, maxy);
    	
    	// Each die face covers columns 1 to 4 and rows 6 to 9 in square units, a 3-by-3 block.
    	// Example: a height of 750 gives (50, 300) to (200, 450).
    	dice1.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	dice2.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	dice3.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	dice4.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	dice5.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	dice6.setBounds(maxy/15, maxy * 6 / 15, maxy * 4 / 15, maxy * 9 / 15);
    	// The roll button spans from the view's left edge to the board's left edge, over the
    	// bottom three fifteenths of the height. Example: 1280 by 750 gives (0, 600) to (265,
    	// 750), so the board origin in calculate() is x = 265.
    	button.setBounds(0, maxy * 12/15, table.getBounds().left, maxy);

    	// calculate() must run after button.setBounds() because it takes the board's left edge
    	// from button.getBounds().right. The peg drawables below must come after calculate(),
    	// since their bounds use the x/y values it fills in.
    	calculate();

    	// Loading the red pegs and setting their bounds to the
		// calculated positions
    	p_11 = res.getDrawable(R.drawable.pionka_red);
		// These bounds are only the starting values; doDraw() sets them again from the same fields
		// on every frame.
		p_11.setBounds(x11, y11, x11 + square, y11 + square);

		// Each getDrawable() call returns its own Drawable object, so the four red pegs can hold
		// different bounds even though they share one image.
		p_12 = res.getDrawable(R.drawable.pionka_red);
		p_12.setBounds(x12, y12, x12 + square, y12 + square);

		p_13 = res.getDrawable(R.drawable.pionka_red);
		p_13.setBounds(x13, y13, x13 + square, y13 + square);

		p_14 = res.getDrawable(R.drawable.pionka_red);
		p_14.setBounds(x14, y14, x14 + square, y14 + square);

		// Loading the yellow pegs and setting their bounds to the
		// calculated positions
		p_21 = res.getDrawable(R.drawable.pionka_yellow);
		p_21.setBounds(x21, y21, x21 + square, y21 + square);

		p_22 = res.getDrawable(R.drawable.pionka_yellow);
		p_22.setBounds(x22, y22, x22 + square, y22 + square);

		p_23 = res.getDrawable(R.drawable.pionka_yellow);
		p_23.setBounds(x23, y23, x23 + square, y23 + square);

		p_24 = res.getDrawable(R.drawable.pionka_yellow);
		p_24.setBounds(x24, y24, x24 + square, y24 + square);

		// Loading the green pegs and setting their bounds to the
		// calculated positions
		p_31 = res.getDrawable(R.drawable.pionka_green);
		p_31.setBounds(x31, y31, x31 + square, y31 + square);

		p_32 = res.getDrawable(R.drawable.pionka_green);
		p_32.setBounds(x32, y32, x32 + square, y32 + square);

		p_33 = res.getDrawable(R.drawable.pionka_green);
		p_33.setBounds(x33, y33, x33 + square, y33 + square);

		p_34 = res.getDrawable(R.drawable.pionka_green);
		p_34.setBounds(x34, y34, x34 + square, y34 + square);

		// Loading the blue pegs and setting their bounds to the
		// calculated positions
		p_41 = res.getDrawable(R.drawable.pionka_blue);
		p_41.setBounds(x41, y41, x41 + square, y41 + square);

		p_42 = res.getDrawable(R.drawable.pionka_blue);
		p_42.setBounds(x42, y42, x42 + square, y42 + square);

		p_43 = res.getDrawable(R.drawable.pionka_blue);
		p_43.setBounds(x43, y43, x43 + square, y43 + square);

		p_44 = res.getDrawable(R.drawable.pionka_blue);
		p_44.setBounds(x44, y44, x44 + square, y44 + square);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
            // we have to tell thread to shut down & wait for it to finish, or else
            // it might touch the Surface after we return and explode
            boolean retry = true;
            // Cleared so that onWindowFocusChanged() does not restart the loop while no surface is
            // in use. enddialog() also stops drawing through this method.
            surface_ready = false;
            thread.SetRunning(false);
            // join() is tried again after an interruption until the thread has really ended, so
            // the method returns only after run() has posted its last frame.
            while (retry) {
                    try {
                            thread.join();
                            retry = false;
                    } catch (InterruptedException e) {
                    }
            }
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}
	/**
	 * Draws a face from 1 to 6 with a new Random on each call and copies it to random_backup,
	 * which keeps the real roll while random_number is reused for other steps.
	 */
	public void random() {
	    Random generator = new Random();
	    // nextInt(6) gives 0 to 5, so adding 1 gives 1 to 6.
	    random_number = generator.nextInt(6) + 1;
	    random_backup = random_number;
	}

	/**
	 * Fills every pixel table from the square size a and the board origin, then places all pegs in
	 * their corners and sets calculated. The loop runs right along row 8 from column 0 (1 to 6),
	 * down column 6 (8 to 13), along the bottom (14), up column 8 (15 to 20), right along row 8
	 * (22 to 27), to row 7 at the right edge (28), left along row 6 (29 to 34), up column 8 (36 to
	 * 41), across the top (42), down column 6 (43 to 48), left along row 6 (50 to 55) and to row 7
	 * at the left edge (56).
	 */
	public void calculate() {
		// Size of one square, and the board's origin right of the roll button;
		// q indexes arrayx and i1 indexes arrayy

		int a = getHeight() / 15;
		int zerox = button.getBounds().right;
		int zeroy = 0;
		int k1 = 1;
		int q = 1;
		int i1 = 1;

		// Squares 1 to 6 on row 8, going right

		for (k1 = 1; k1 <= 6; k1++) {
			// Example with a = 50 and zerox = 265: square 1 is at (265, 400) and square 6 at (515,
			// 400).
			arrayx[q++] = a * (k1 - 1) + zerox;
			arrayy[i1++] = a * 8 + zeroy;
		}

		// Squares 22 to 27 on row 8, going right

		q = 22;
		i1 = 22;
		for (k1 = 1; k1 <= 6; k1++) {
			// k1 + 8 gives columns 9 to 14, past the three middle columns of the cross.
			arrayx[q++] = a * (k1 + 8) + zerox;
			arrayy[i1++] = a * 8 + zeroy;
		}

		// Squares 55 down to 50 on row 6

		q = 55;
		i1 = 55;
		for (k1 = 1; k1 <= 6; k1++) {
			// Filled backwards, so square 55 is at column 0 and square 50 at column 5; the track
			// runs leftward along this row.
			arrayx[q--] = a * (k1 - 1) + zerox;
			arrayy[i1--] = a * 6 + zeroy;
		}

		// Squares 34 down to 29 on row 6

		q = 34;
		i1 = 34;
		for (k1 = 1; k1 <= 6; k1++) {
			arrayx[q--] = a * (k1 + 8) + zerox;
			arrayy[i1--] = a * 6 + zeroy;
		}

		// Squares 8 to 13 on column 6, going down

		q = 8;
		i1 = 8;
		for (k1 = 1; k1 <= 6; k1++) {
			arrayx[q++] = a * 6 + zerox;
			// Rows 9 to 14, going down from the middle band toward the bottom edge.
			arrayy[i1++] = a * (k1 + 8) + zeroy;
		}

		// Squares 15 to 20 on column 8, going up

		q = 15;
		i1 = 15;
		for (k1 = 1; k1 <= 6; k1++) {
			arrayx[q++] = a * 8 + zerox;
			// 15 - k1 gives rows 14 down to 9, so the track climbs column 8.
			arrayy[i1++] = a * (15 - k1) + zeroy;
		}

		// Squares 41 down to 36 on column 8

		q = 41;
		i1 = 41;
		for (k1 = 1; k1 <= 6; k1++) {
			arrayx[q--] = a * 8 + zerox;
			// Square 41 lands on row 0 and square 36 on row 5, so the track climbs toward the top
			// edge.
			arrayy[i1--] = a * (k1 - 1) + zeroy;
		}

		// Squares 43 to 48 on column 6, going down

		q = 43;
		i1 = 43;
		for (k1 = 1; k1 <= 6; k1++) {
			arrayx[q++] = a * 6 + zerox;
			// Rows 0 to 5, going down from the top edge toward the middle.
			arrayy[i1++] = a * (k1 - 1) + zeroy;
		}

		// The remaining squares of the track

		arrayx[56] = 0 + zerox;
		// These eight single squares join the straight runs: 56 and 28 sit in the middle of the
		// left and right edges, 14 and 42 in the middle of the bottom and top edges, and 7, 21, 35
		// and 49 on the inner corners around the centre block.
		arrayy[56] = a * 7 + zeroy;

		arrayx[7] = a * 5 + zerox;
		arrayy[7] = a * 9 + zeroy;

		arrayx[14] = a * 7 + zerox;
		arrayy[14] = a * 14 + zeroy;

		arrayx[21] = a * 9 + zerox;
		arrayy[21] = a * 9 + zeroy;

		arrayx[28] = a * 14 + zerox;
		arrayy[28] = a * 7 + zeroy;

		arrayx[35] = a * 9 + zerox;
		arrayy[35] = a * 5 + zeroy;

		arrayx[42] = a * 7 + zerox;
		arrayy[42] = 0 + zeroy;

		arrayx[49] = a * 5 + zerox;
		arrayy[49] = a * 5 + zeroy;

		// Home column of the red pegs, 50 pixels above the track
		// squares 2 to 6

		for (k1 = 1; k1 <= 5; k1++) {
			// Red's home column takes the x of squares 2 to 6 and lies 50 pixels above them, and
			// index 6 is 50 pixels right of index 5. Fifty pixels equal one row only when a is 50,
			// that is, for a view 750 pixels high.
			redarrayx[k1] = arrayx[k1 + 1];
			redarrayy[k1] = arrayy[k1 + 1] - 50;
		}

		redarrayx[6] = redarrayx[5] + 50;
		redarrayy[6] = redarrayy[5];

		// Home column of the yellow pegs, going up from square 14

		for (k1 = 1; k1 <= 5; k1++) {
			// Yellow's column shares square 14's x and climbs 50 pixels per index from the bottom
			// edge; index 6 is a further 50 pixels up.
			yellowarrayx[k1] = arrayx[14];
			yellowarrayy[k1] = arrayy[14] - (k1 * 50);
		}

		yellowarrayx[6] = yellowarrayx[5];
		yellowarrayy[6] = yellowarrayy[5] - 50;

		// Home column of the green pegs, one square above the track
		// squares 26 down to 22

		for (k1 = 1; k1 <= 5; k1++) {
			// k1 + 1 maps indices 1 to 5 onto squares 26 down to 22, so green's column runs
			// leftward one row (a pixels) above row 8. Index 6 lies 50 pixels further left.
			greenarrayx[k1] = arrayx[28 - (k1+1)];
			greenarrayy[k1] = arrayy[28 - (k1+1)] - (a);
		}

		greenarrayx[6] = greenarrayx[5] - 50;
		greenarrayy[6] = greenarrayy[5];

		// Home column of the blue pegs, below square 42

		for (k1 = 1; k1 <= 5; k1++) {
			bluearrayx[k1] = arrayx[42];
			// Blue's column shares square 42's x and takes the y of squares 43 to 47 plus 50
			// pixels, going down from the top edge.
			bluearrayy[k1] = arrayy[k1 + 42] + 50;
		}

		bluearrayx[6] = bluearrayx[5];
		bluearrayy[6] = bluearrayy[5] + 50;

		// Position 0 is the corner where the red pegs wait

		arrayx[0] = arrayx[3] + 8;
		// Slot 0 is red's corner: column 2 plus 8 pixels, row 10 plus 25 pixels. Example with a =
		// 50 and zerox = 265: (373, 525). The computer turns send captured red pegs back to this
		// point and to its 70-pixel offsets.
		arrayy[0] = arrayy[9] + 25;

		// Starting positions of the pegs in their corner blocks,
		// each peg positioned a certain distance from the other 3

		pos11 = 0;
		// The four red pegs form a 2-by-2 block with 70 pixels between them, starting at slot 0.
		// The 70 and 120 offsets in myturn()'s corner hit boxes match this layout.
		x11 = arrayx[pos11];
		y11 = arrayy[pos11];
		pos12 = 0;
		x12 = arrayx[pos12] + 70;
		y12 = arrayy[pos12];
		pos13 = 0;
		x13 = arrayx[0];
		y13 = arrayy[0] + 70;
		pos14 = 0;
		x14 = arrayx[0] + 70;
		y14 = arrayy[0] + 70;
		

		// Yellow's corner block, lower right, takes its columns from square 23 (column 10) and its
		// rows from square 9 (row 10), again 70 pixels apart. The same offsets appear wherever a
		// yellow peg is sent back, so they must change together.
		pos_yellow_1 = 0;
		x21 = arrayx[23] + 33;
		y21 = arrayy[9] + 28;
		pos_yellow_2 = 0;
		x22 = arrayx[23] + 103;
		y22 = arrayy[9] + 28;
		pos_yellow_3 = 0;
		x23 = arrayx[23] + 33;
		y23 = arrayy[9] + 98;
		pos_yellow_4 = 0;
		x24 = arrayx[23] + 103;
		y24 = arrayy[9] + 98;
		

		// Green's corner block, upper right, starts from square 39 (column 8, row 3) plus 137 and
		// 207 pixels. The pos_green fields are not reset here.
		x31 = arrayx[39] + 137;
		y31 = arrayy[39];
		x32 = arrayx[39] + 207;
		y32 = arrayy[39];
		x33 = arrayx[39] + 137;
		y33 = arrayy[39] + 70;
		x34 = arrayx[39] + 207;
		y34 = arrayy[39] + 70;
		

		// Blue's corner block, upper left, takes square 3's column (2) and square 45's row (2).
		// Captures use the same offsets.
		x41 = arrayx[3] + 10;
		y41 = arrayy[45];
		x42 = arrayx[3] + 80;
		y42 = arrayy[45];
		x43 = arrayx[3] + 10;
		y43 = arrayy[45] + 70 ;
		x44 = arrayx[3] + 80;
		y44 = arrayy[45] + 70;
		
		// Set last, so doDraw() starts drawing only once every table and peg coordinate is in
		// place.
		calculated = true;
	}
    /**
     * Handles one red tap in three stages tracked by dice_rolled and fig_selected: a roll, a peg
     * selection that puts the marker where the peg would land, and a tap on that marker that makes
     * the move. The branches form one else-if chain, so the first test that matches wins: the roll
     * button, then pegs 1 to 4, then the marker of the selected peg. The method returns whether
     * any branch matched.
     */
    private boolean myturn(float eventx, float eventy) {
		boolean matched = true;
		// The vertical test checks only the button's top edge, since the button reaches the bottom
		// of the view.
		if (dice_rolled == false
				&& eventx >= button.getBounds().left
				&& eventx <= button.getBounds().right
				&& eventy >= button.getBounds().top) {  //Check roll_dice button?
			dice_rolled = true;
			random();
			if (random_number == 6) {
				six_rolled = true;
			}
			// With no red peg out, only a six can be used, so any other roll ends red's turn at
			// once; turn 2 hands over to the computer seats within the same touch.
			if (random_number != 6 && left == 0) {  //If the player has no figure to move...
				dice_rolled = false;		
				Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
				toasty.show();
				turn = 2;
			}
		} else if (dice_rolled == true
				&& red_1_in == false
				&& eventx >= arrayx[pos11] && eventx <= arrayx[pos11] + square
				&& eventy >= arrayy[pos11] && eventy <= arrayy[pos11] + square
				|| dice_rolled == true
				&& red_1_fin == false
				&& eventx >= redarrayx[pos_in_11] && eventx <= redarrayx[pos_in_11] + square
				&& (eventy >= redarrayy[pos_in_11]) && eventy <= (redarrayy[pos_in_11]) + square)
		    {  //If dice was rolled and figure 1 is selected
			// Restores the real roll in case an earlier selection of a corner peg set
			// random_number to 1, so switching to another peg after a six still moves it six
			// squares.
			random_number = random_backup;
			if (random_number != 6 && left == 0) {  //If the player rolled other than 6 and has no more figures out
				dice_rolled = false;
				Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
				toasty.show();
				turn = 2;
			} else {
				// A peg can be selected if it is out (pos11 not 0), in its home column, or the
				// roll is a six. Otherwise the tap counts as matched but changes nothing else.
				if (random_number == 6 || pos11 != 0 || red_1_in) {		
					fig_selected = 1;
					// Leaving the corner moves the peg only to track square 1. random_number
					// becomes 1 so the confirm tap adds 1 to position 0. The real roll is kept in
					// random_backup. left is counted at the confirm tap, once the peg is out.
					if (pos11 == 0 && !red_1_in && random_number == 6) {
						circlex = arrayx[1] + square/2;
						circley = arrayy[1] + square/2;
						random_number = 1;
					}
					// Runs at selection, before the confirm tap: a move past square 56 switches
					// the peg to its home column at once and keeps only the overflow. Example:
					// pos11 = 54 and a roll of 5 give 59, so red_1_in is set, random_number
					// becomes 3 and pos11 becomes 0, and the marker goes to home index 3.
					if(pos11 + random_number > 56){  //if the number winds reverse 								
						red_1_in = true;
						random_number = (pos11 + random_number) - 56;
						pos11 = 0;
					}
					if(red_1_in){  //If red figure 1 has passed all the way around the arena
						// Reaching or passing home index 6 finishes the peg on this tap, with no
						// confirm step. turn stays 1, so red's next tap is a new roll. Example:
						// pos_in_11 = 4 and a roll of 3 give 7, which finishes.
						if(pos_in_11 + random_number>=6){
							x11 = redarrayx[6];
							y11 = redarrayy[6];
							circlex = -100;
							circley = -100;		
							fig_left--;
							left--;
							dice_rolled = false;
							red_1_fin = true;
							Toast toasty = Toast.makeText(getContext(), "You saved one figure!\n \t  " + Integer.toString(fig_left)+" more left!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						else{
							circlex = redarrayx[pos_in_11 + random_number]+square/2;
							circley = redarrayy[pos_in_11 + random_number]+square/2;
						}
					}
					else{
						// The target lies random_number squares ahead. The wrap check above keeps
						// pos11 + random_number within 1 to 56 here.
						circlex = arrayx[pos11 + random_number]+square/2;
						circley = arrayy[pos11 + random_number]+square/2;
					}
				}
			}
		} else if (dice_rolled == true && eventx >= arrayx[pos12] && eventx
				<= arrayx[pos12] + square && eventy >= arrayy[pos12]
				&& eventy <= arrayy[pos12] + square ||
				dice_rolled == true && red_2_fin == false && eventx >= redarrayx[pos_in_12]
				&& eventx <= redarrayx[pos_in_12]+square
				&& eventy >= redarrayy[pos_in_12]
				&&eventy <= redarrayy[pos_in_12]+square||
				dice_rolled==true && pos12==0 && red_2_in == false &&
				eventx  >= arrayx[0] + 70 && eventx <= arrayx[0] + 120 &&
				eventy >= arrayy[0] && eventy <= arrayy[0] + 50) {
			// if dice is rolled and figure 2 is selected
			random_number = random_backup;
			// Peg 2 can be picked by its track square, its home-column square, or its corner slot,
			// a 50-pixel box 70 pixels right of slot 0. Because the chain tries peg 1 first, a tap
			// that fits both pegs goes to peg 1.
			if ((random_number != 6) && (left == 0)) {
				dice_rolled = false;
				Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
				toasty.show();
				turn = 2;
			} else {
				// Same selection rules as peg 1, applied to pos12, pos_in_12 and red_2_in.
				if (random_number == 6 || pos12 != 0 || red_2_in) {
					fig_selected = 2;
					if (pos12 == 0 && !red_2_in && random_number == 6) {
						circlex = arrayx[1]+square/2;
						circley = arrayy[1]+square/2;
						random_number=1;
					}
					if (pos12 + random_number > 56) {
						red_2_in = true;
						random_number = (pos12 + random_number) - 56;
						pos12 = 0;
					}
					if (red_2_in) {
						// Finishing works as it does for peg 1; this toast breaks its line with
						// the system line separator.
						if (pos_in_12 + random_number >= 6) {
							x12 = redarrayx[6];
							y12 = redarrayy[6];
							circlex = -100;
							circley = -100;
							fig_left--;
							left--;
							dice_rolled = false;
							red_2_fin = true;
							Toast toasty =
								Toast.makeText(getContext(),
										"You saved 1 figure. " + System.getProperty ("line.separator") + Integer.toString(fig_left)+" left!", Toast.LENGTH_SHORT);
									toasty.show();
								} else {
								    circlex = redarrayx[pos_in_12 + random_number] + square/2;
								    circley = redarrayy[pos_in_12 + random_number] + square/2;
								}
							} else {	
							circlex = arrayx[pos12 + random_number]+square/2;
							circley = arrayy[pos12 + random_number]+square/2;
							}
		            }
                }
		} else if (dice_rolled == true && eventx >= arrayx[pos13] && eventx
				<= arrayx[pos13] + square && eventy >= arrayy[pos13]
				&& eventy <= arrayy[pos13] + square ||
				dice_rolled == true
						&& red_3_fin == false && eventx >= redarrayx[pos_in_13]
						&& eventx <= redarrayx[pos_in_13] + square
						&& eventy >= redarrayy[pos_in_13]
						&& eventy <= redarrayy[pos_in_13] + square ||
						dice_rolled == true && pos13 == 0 && eventx >= arrayx[0] &&
						red_3_in == false &&
						eventx <= arrayx[0] + square && eventy >= arrayy[0] + 70 &&
						eventy <= arrayy[0] + 120) {
					// if dice was rolled and figure 3 is selected
					random_number = random_backup;
					// Peg 3's corner slot is a box square pixels wide and 50 pixels high, 70
					// pixels below slot 0. The selection rules match peg 1's.
					if ((random_number != 6) && (left == 0)) {
						dice_rolled = false;
						Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
						toasty.show();
						turn = 2;
					} else {
						// Same rules as peg 1, applied to pos13, pos_in_13 and red_3_in.
						if (random_number == 6 || pos13 != 0 || red_3_in) {
							fig_selected = 3;
							if (pos13 == 0 && !red_3_in && random_number == 6) {
								circlex = arrayx[1]+square/2;
								circley = arrayy[1]+square/2;
								random_number = 1;
							}
							if (pos13 + random_number > 56) {
								red_3_in = true;
								random_number = (pos13 + random_number) - 56;
								pos13 = 0;
                            }
							if (red_3_in) {
								if (pos_in_13+ random_number >= 6) {
									x13 = redarrayx[6];
									y13 = redarrayy[6];
									circlex = -100;
									circley = -100;
									fig_left--;
									left--;
									dice_rolled = false;
									red_3_fin = true;
									Toast toasty =
										Toast.makeText(getContext(),
												"You saved 1 figure. " + System.getProperty ("line.separator") + Integer.toString(fig_left)+" left!", Toast.LENGTH_SHORT);
											toasty.show();
										} else {
									    circlex = redarrayx[pos_in_13 + random_number] + square/2;
									    circley = redarrayy[pos_in_13 + random_number] + square/2;
                                    }
                                } else {
                                    circlex = arrayx[pos13 + random_number] + square/2;
                                    circley = arrayy[pos13 + random_number] + square/2;
                                    }
                            }
					}
		} else if (dice_rolled == true && eventx >= arrayx[pos14] && eventx <= arrayx[pos14] + square
							&& eventy >= arrayy[pos14] && eventy <= arrayy[pos14] + square ||
							dice_rolled == true && eventx >= redarrayx[pos_in_14] && eventx <= redarrayx[pos_in_14] + square
							&& red_4_fin == false && eventy >= redarrayy[pos_in_14] && eventy <= redarrayy[pos_in_14] + square||
							dice_rolled == true && pos14 == 0 && red_4_in == false && eventx >= arrayx[0] + 70 && eventx <= arrayx[0] + 120
							&& eventy >= arrayy[0] + 70 && eventy <= arrayy[0] + 120) {
								// If dice was rolled and figure 4 is selected
								random_number = random_backup;
								// Peg 4's corner slot is the 50-pixel box 70 pixels right of and
								// below slot 0.
								if((random_number != 6) && (left == 0)){
									dice_rolled = false;
									Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
									toasty.show();
									turn = 2;
								}
								else{
									// Same rules as peg 1, applied to pos14, pos_in_14 and
									// red_4_in.
									if (random_number == 6 || pos14 != 0 || red_4_in) {
										fig_selected = 4;
										if (pos14 == 0 && !red_4_in && random_number == 6){
											circlex = arrayx[1]+square/2;
											circley = arrayy[1]+square/2;
											random_number=1;
										}
										if(pos14 + random_number > 56){
											red_4_in = true;
											random_number = (pos14 + random_number) - 56;
											pos14 = 0;
										}
										if (red_4_in==true) {
											if(pos_in_14 + random_number >= 6){
												x14= redarrayx[6];
												y14= redarrayy[6];
												circlex = -100;
												circley = -100;
												fig_left--;
												left--;
												dice_rolled = false;
												red_4_fin = true;
												Toast toasty = Toast.makeText(getContext(), "You saved 1 figure. " + System.getProperty ("line.separator") + Integer.toString(fig_left)+" left!", Toast.LENGTH_SHORT);
												toasty.show();
											}
										else{
											circlex= redarrayx[pos_in_14 + random_number]+square/2;
											circley = redarrayy[pos_in_14 + random_number]+square/2;
										}
										}
										else{
											circlex = arrayx[pos14 + random_number]+square/2;
											circley = arrayy[pos14 + random_number]+square/2;
											}
											}
										}
    
                }else if(fig_selected==1 && dice_rolled==true && eventx<=circlex+square/2 && eventx>=circlex-square/2 && eventy>=circley-square/2 && eventy<=circley+square/2){
							// The confirm tap must land inside the square-wide box centred on the
							// marker. For a peg in its home column it only advances pos_in_11 by
							// the pending count.
							if(red_1_in == true){
	                            fig_selected = 0;
	                            dice_rolled = false;
								circlex = -100;
								circley = -100;
	                            pos_in_11 = pos_in_11 + random_number;
	                            x11= redarrayx[pos_in_11];
	                            y11 = redarrayy[pos_in_11];
	                            // A move in the home column passes the turn as a track move does.
	                            if (six_rolled == false) {
	                            	turn = 2;
	                            }
	                            else{
	                            	six_rolled = false;
	                            }
							}
							else 
		                        {  //If player is moving his figure 1
		                        	if (pos11 == 0) {  // The peg leaves its corner: one more out
		                        		left++;
		                        	}
		                        	// random_number is 1 after a corner exit, set at selection, so
		                        	// the peg lands on square 1; otherwise it is the roll restored
		                        	// at selection.
		                        	pos11 = pos11 + random_number;
		                        	fig_selected = 0;
		                        	dice_rolled = false;
		                        	x11 = arrayx[pos11];
		                        	y11 = arrayy[pos11];
		                        	circlex = -100;
		                        	circley = -100;
		                        //If the end peg 11 equals the end of any other pegs, set its position back to the start.
		                        	if ( pos11 == pos_yellow_1 && yellow_in_1 == false ) {
		                        		// All colours index the same arrayx/arrayy track, so an
		                        		// equal number means the same square. A yellow, green or
		                        		// blue peg that shares red's new square goes back to its
		                        		// corner, and its passed/out flags are cleared so its next
		                        		// turn starts it again. A peg in its home column keeps its
		                        		// home index in the same number, so it is left alone.
		                        		pos_yellow_1 = 0;
		                        		x21 = arrayx[23]+33;
		                        		y21 = arrayy[9]+28;
		                        		yellow_passed_1 = false;
		                        		yellow_out_1 = false;
		                        	}
		                        	// Each test puts one peg back on the corner spot that
		                        	// calculate() gave it, so several pegs sharing the landing
		                        	// square are all sent back.
		                        	if ( pos11 == pos_yellow_2 && yellow_in_2 == false ) {
		                        		pos_yellow_2 = 0;
		                        		x22 = arrayx[23]+103;
		                        		y22 = arrayy[9]+28;
		                        		yellow_passed_2 = false;
		                        		yellow_out_2 = false;
		                        	}
		                        	if ( pos11 == pos_yellow_3 && yellow_in_3 == false ) {
		                        		pos_yellow_3 = 0;
		                        		x23 = arrayx[23]+33;
		                        		y23 = arrayy[9]+98;
		                        		yellow_passed_3 = false;
		                        		yellow_out_3 = false;
		                        	}
		                        	if ( pos11 == pos_yellow_4 && yellow_in_4 == false ) {
		                        		pos_yellow_4 = 0;
		                        		x24 = arrayx[23]+103;
		                        		y24 = arrayy[9]+98;
		                        		yellow_passed_4 = false;
		                        		yellow_out_4 = false;
		                        	}     
		                        
		                        	if ( pos11 == pos_green_1 && green_in_1 == false ) {
		                        		pos_green_1 = 0;
		                        		x31 = arrayx[39]+137;
		                        		y31 = arrayy[39];
		                        		green_passed_1 = false;
		                        		green_out_1 = false;
		                        	}
		                        	if ( pos11 == pos_green_2 && green_in_2 == false ) {
		                        		pos_green_2 = 0;
		                        		x32 = arrayx[39]+207;
		                        		y32 = arrayy[39];
		                        		green_passed_2 = false;
		                        		green_out_2 = false;
		                        	}
		                        	if ( pos11 == pos_green_3 && green_in_3 == false ) {
		                        		pos_green_3 = 0;
		                        		x33 = arrayx[39]+137;
		                        		y33 = arrayy[39]+70;
		                        		green_passed_3 = false;
		                        		green_out_3 = false;
		                        	}
		                        	if ( pos11 == pos_green_4 && green_in_4 == false ) {
		                        		pos_green_4 = 0;
		                        		x34 = arrayx[39]+207;
		                        		y34 = arrayy[39]+70;
		                        		green_passed_4 = false;
		                        		green_out_4 = false;
		                        	}            
		                        
		                        	if ( pos11 == pos_blue_1 && blue_in_1 == false ) {
		                        		pos_blue_1 = 0;
		                        		x41 = arrayx[3]+10;
		                        		y41 = arrayy[45];
		                        		blue_passed_1 = false;
		                        		blue_out_1 = false;
		                        	}
		                        	if ( pos11 == pos_blue_2 ) {
		                        		pos_blue_2 = 0;
		                        		x42 = arrayx[3]+80;
		                        		y42 = arrayy[45];
		                        		blue_passed_2 = false;
		                        		blue_out_2 = false;
		                        	}
		                        	if ( pos11 == pos_blue_3 ) {
		                        		pos_blue_3 = 0;
		                        		x43 = arrayx[3]+10;
		                        		y43 = arrayy[45]+70;
		                        		blue_passed_3 = false;
		                        		blue_out_3 = false;
		                        	}
		                        	if ( pos11 == pos_blue_4 ) {
		                        		pos_blue_4 = 0;
		                        		x44 = arrayx[3]+80;
		                        		y44 = arrayy[45]+70;
		                        		blue_passed_4 = false;
		                        		blue_out_4 = false;
		                        	}	
			                        // A six keeps the turn for red and is used up here. Any other
			                        // roll sets turn 2, which onTouchEvent() acts on in the same
			                        // touch.
			                        if (six_rolled == false) {
			                        	 turn = 2;
			                         }
			                         else{
			                        	 six_rolled = false;		
			                         }
		                        }
		                }		
		   			 else if(fig_selected==2 && dice_rolled==true && eventx<=circlex+square/2 && eventx>=circlex-square/2 && eventy>=circley-square/2 && eventy<=circley+square/2){
		                        // Peg 2's confirm mirrors peg 1's: a home move advances pos_in_12,
		                        // and a track move adds random_number to pos12 and sends back
		                        // other colours' pegs on the new square.
		                        if(red_2_in == true){
		                            fig_selected = 0;
		                            dice_rolled = false;
									circlex = -100;
									circley = -100;
		                            pos_in_12 = pos_in_12 + random_number;
		                            x12= redarrayx[pos_in_12];
		                            y12 = redarrayy[pos_in_12];
		                            if (six_rolled == false) {
		                            	turn = 2;
		                            }
		                            else{
		                            	six_rolled = false;
		                            }
		                        }
		                        else {  //If player moves his figure 2
		                        	if (pos12 == 0) {  // The peg leaves its corner: one more out
		                        		left++;
		                        	}
		                        	pos12 = pos12 + random_number;
		                        	fig_selected = 0;
		                        	dice_rolled = false;
		                        	x12 = arrayx[pos12];
		                        	y12 = arrayy[pos12];
		                        	circlex = -100;
		                        	circley = -100;
		                        	//If the end peg 12 equals the end of any other pegs, set its position back to the start.
		                        	if ( pos12 == pos_yellow_1 && yellow_in_1 == false ) {
		                        		pos_yellow_1 = 0;
		                        		x21 = arrayx[23]+33;
		                        		y21 = arrayy[9]+28;
		                        		yellow_passed_1 = false;
		                        		yellow_out_1 = false;
		                        	}
		                        	if ( pos12 == pos_yellow_2 && yellow_in_2 == false ) {
		                        		pos_yellow_2 = 0;
		                        		x22 = arrayx[23]+103;
		                        		y22 = arrayy[9]+28;
		                        		yellow_passed_2 = false;
		                        		yellow_out_2 = false;
		                        	}
		                        	if ( pos12 == pos_yellow_3 && yellow_in_3 == false ) {
		                        		pos_yellow_3 = 0;
		                        		x23 = arrayx[23]+33;
		                        		y23 = arrayy[9]+98;
		                        		yellow_passed_3 = false;
		                        		yellow_out_3 = false;
		                        	}
		                        	if ( pos12 == pos_yellow_4 && yellow_in_4 == false ) {
		                        		pos_yellow_4 = 0;
		                        		x24 = arrayx[23]+103;
		                        		y24 = arrayy[9]+98;
		                        		yellow_passed_4 = false;
		                        		yellow_out_4 = false;
		                        	}     
		                        
		                        	if ( pos12 == pos_green_1 && green_in_1 == false ) {
		                        		pos_green_1 = 0;
		                        		x31 = arrayx[39]+137;
		                        		y31 = arrayy[39];
		                        		green_passed_1 = false;
		                        		green_out_1 = false;
		                        	}
		                        	if ( pos12 == pos_green_2 && green_in_2 == false ) {
		                        		pos_green_2 = 0;
		                        		x32 = arrayx[39]+207;
		                        		y32 = arrayy[39];
		                        		green_passed_2 = false;
		                        		green_out_2 = false;
		                        	}
		                        	if ( pos12 == pos_green_3 && green_in_3 == false ) {
		                        		pos_green_3 = 0;
		                        		x33 = arrayx[39]+137;
		                        		y33 = arrayy[39]+70;
		                        		green_passed_3 = false;
		                        		green_out_3 = false;
		                        	}
		                        	if ( pos12 == pos_green_4 && green_in_4 == false ) {
		                        		pos_green_4 = 0;
		                        		x34 = arrayx[39]+207;
		                        		y34 = arrayy[39]+70;
		                        		green_passed_4 = false;
		                        		green_out_4 = false;
		                        	}            
		                        
		                        	if ( pos12 == pos_blue_1 && blue_in_1 == false ) {
		                        		pos_blue_1 = 0;
		                        		x41 = arrayx[3]+10;
		                        		y41 = arrayy[45];
		                        		blue_passed_1 = false;
		                        		blue_out_1 = false;
		                        	}
		                        	if ( pos12 == pos_blue_2 ) {
		                        		pos_blue_2 = 0;
		                        		x42 = arrayx[3]+80;
		                        		y42 = arrayy[45];
		                        		blue_passed_2 = false;
		                        		blue_out_2 = false;
		                        	}
		                        	if ( pos12 == pos_blue_3 ) {
		                        		pos_blue_3 = 0;
		                        		x43 = arrayx[3]+10;
		                        		y43 = arrayy[45]+70;
		                        		blue_passed_3 = false;
		                        		blue_out_3 = false;
		                        	}
		                        	if ( pos12== pos_blue_4 ) {
		                        		pos_blue_4 = 0;
		                        		x44 = arrayx[3]+80;
		                        		y44 = arrayy[45]+70;
		                        		blue_passed_4 = false;
		                        		blue_out_4 = false;
		                        	}	
		                        if (six_rolled == false) {
		                        	turn = 2;
		                        }
		                        else{
		                        	six_rolled = false;
		                        }
		                        }
				}
		   				else if (fig_selected == 3 && dice_rolled == true && eventx <= circlex + square/2 && eventx >= circlex - square/2 && eventy >= circley - square/2 && eventy <= circley + square/2) {  //if third figure was selected
													// Peg 3's confirm follows the same steps as peg 1's,
													// with pos13, pos_in_13 and x13/y13.
													if (red_3_in == true) {
														fig_selected = 0;
														dice_rolled = false;
														circlex = -100;
														circley = -100;
														pos_in_13 = pos_in_13 + random_number;
														x13 = redarrayx[pos_in_13];
														y13 = redarrayy[pos_in_13];
														if (six_rolled == false) {
															turn = 2;
														}
														else{
															six_rolled = false;
														}
													} 
													else {  //If player moves his figure 3
															if (pos13 == 0) {  // The peg leaves its corner: one more out
																left++;
															}
															pos13 = pos13 + random_number;
															fig_selected = 0;
															dice_rolled = false;
															x13 = arrayx[pos13];
															y13 = arrayy[pos13];
															circlex = -100;
					                        	            circley = -100;
					                        	//If the end peg 13 equals the end of any other pegs, set its position back to the start.
					                        	if ( pos13 == pos_yellow_1 && yellow_in_1 == false ) {
					                        		pos_yellow_1 = 0;
					                        		x21 = arrayx[23]+33;
					                        		y21 = arrayy[9]+28;
					                        		yellow_passed_1 = false;
					                        		yellow_out_1 = false;
					                        	}
					                        	if ( pos13 == pos_yellow_2 && yellow_in_2 == false ) {
					                        		pos_yellow_2 = 0;
					                        		x22 = arrayx[23]+103;
					                        		y22 = arrayy[9]+28;
					                        		yellow_passed_2 = false;
					                        		yellow_out_2 = false;
					                        	}
					                        	if ( pos13 == pos_yellow_3 && yellow_in_3 == false ) {
					                        		pos_yellow_3 = 0;
					                        		x23 = arrayx[23]+33;
					                        		y23 = arrayy[9]+98;
					                        		yellow_passed_3 = false;
					                        		yellow_out_3 = false;
					                        	}
					                        	if ( pos13 == pos_yellow_4 && yellow_in_4 == false ) {
					                        		pos_yellow_4 = 0;
					                        		x24 = arrayx[23]+103;
					                        		y24 = arrayy[9]+98;
					                        		yellow_passed_4 = false;
					                        		yellow_out_4 = false;
					                        	}     
					                        
					                        	if ( pos13 == pos_green_1 && green_in_1 == false ) {
					                        		pos_green_1 = 0;
					                        		x31 = arrayx[39]+137;
					                        		y31 = arrayy[39];
					                        		green_passed_1 = false;
					                        		green_out_1 = false;
					                        	}
					                        	if ( pos13 == pos_green_2 && green_in_2 == false ) {
					                        		pos_green_2 = 0;
					                        		x32 = arrayx[39]+207;
					                        		y32 = arrayy[39];
					                        		green_passed_2 = false;
					                        		green_out_2 = false;
					                        	}
					                        	if ( pos13 == pos_green_3 && green_in_3 == false ) {
					                        		pos_green_3 = 0;
					                        		x33 = arrayx[39]+137;
					                        		y33 = arrayy[39]+70;
					                        		green_passed_3 = false;
					                        		green_out_3 = false;
					                        	}
					                        	if ( pos13 == pos_green_4 && green_in_4 == false ) {
					                        		pos_green_4 = 0;
					                        		x34 = arrayx[39]+207;
					                        		y34 = arrayy[39]+70;
					                        		green_passed_4 = false;
					                        		green_out_4 = false;
					                        	}            
					                        
					                        	if ( pos13 == pos_blue_1 && blue_in_1 == false ) {
					                        		pos_blue_1 = 0;
					                        		x41 = arrayx[3]+10;
					                        		y41 = arrayy[45];
					                        		blue_passed_1 = false;
					                        		blue_out_1 = false;
					                        	}
					                        	if ( pos13 == pos_blue_2 ) {
					                        		pos_blue_2 = 0;
					                        		x42 = arrayx[3]+80;
					                        		y42 = arrayy[45];
					                        		blue_passed_2 = false;
					                        		blue_out_2 = false;
					                        	}
					                        	if ( pos13 == pos_blue_3 ) {
					                        		pos_blue_3 = 0;
					                        		x43 = arrayx[3]+10;
					                        		y43 = arrayy[45]+70;
					                        		blue_passed_3 = false;
					                        		blue_out_3 = false;
					                        	}
					                        	if ( pos13 == pos_blue_4 ) {
					                        		pos_blue_4 = 0;
					                        		x44 = arrayx[3]+80;
					                        		y44 = arrayy[45]+70;
					                        		blue_passed_4 = false;
					                         		blue_out_4 = false;
					                        	}	
					                        if (six_rolled == false) {
				                        	turn = 2;
				                         			}
						                         else{
						                        	 six_rolled = false;
						                         }
					                        					}
							 							}
				
		   					else if (fig_selected == 4 && dice_rolled == true && eventx <= circlex + square/2 && eventx >= circlex - square/2 && eventy >= circley - square/2 && eventy <= circley + square/2) {  //if fourth figure was selected
		   							// Peg 4's confirm follows the same steps as peg 1's, with
		   							// pos14, pos_in_14 and x14/y14.
		   							if ((red_4_in == true)) {
	                            fig_selected = 0;
	                            dice_rolled = false;
	                            circlex = -100;
	                            circley = -100;
	                            pos_in_14 = pos_in_14 + random_number;
	                            x14= redarrayx[pos_in_14];
	                            y14 = redarrayy[pos_in_14];
	                            if (six_rolled == false) {
	                            	turn = 2;
	                            }
	                            else{
	                            	six_rolled = false;
	                            }
	                        }
	                            else {  //If player moves his figure 4
	                        	if (pos14 == 0) {  // The peg leaves its corner: one more out
	                        		left++;
	                        	}
	                        	pos14 = pos14 + random_number;
	                        	fig_selected = 0;
	                        	dice_rolled = false;
	                        	x14 = arrayx[pos14];
	                        	y14 = arrayy[pos14];
	                        	circlex = -100;
	                        	circley = -100;
	                        	//If the end peg 14 equals the end of any other pegs, set its position back to the start.
	                        	if ( pos14 == pos_yellow_1 && yellow_in_1 == false ) {
	                        		pos_yellow_1 = 0;
	                        		x21 = arrayx[23]+33;
	                        		y21 = arrayy[9]+28;
	                        		yellow_passed_1 = false;
	                        		yellow_out_1 = false;
	                        	}
	                        	if ( pos14 == pos_yellow_2 && yellow_in_2 == false ) {
	                        		pos_yellow_2 = 0;
	                        		x22 = arrayx[23]+103;
	                        		y22 = arrayy[9]+28;
	                        		yellow_passed_2 = false;
	                        		yellow_out_2 = false;
	                        	}
	                        	if ( pos14 == pos_yellow_3 && yellow_in_3 == false ) {
	                        		pos_yellow_3 = 0;
	                        		x23 = arrayx[23]+33;
	                        		y23 = arrayy[9]+98;
	                        		yellow_passed_3 = false;
	                        		yellow_out_3 = false;
	                        	}
	                        	if ( pos14 == pos_yellow_4 && yellow_in_4 == false ) {
	                        		pos_yellow_4 = 0;
	                        		x24 = arrayx[23]+103;
	                        		y24 = arrayy[9]+98;
	                        		yellow_passed_4 = false;
	                        		yellow_out_4 = false;
	                        	}     
	                        
	                        	if ( pos14 == pos_green_1 && green_in_1 == false ) {
	                        		pos_green_1 = 0;
	                        		x31 = arrayx[39]+137;
	                        		y31 = arrayy[39];
	                        		green_passed_1 = false;
	                        		green_out_1 = false;
	                        	}
	                        	if ( pos14 == pos_green_2 && green_in_2 == false ) {
	                        		pos_green_2 = 0;
	                        		x32 = arrayx[39]+207;
	                        		y32 = arrayy[39];
	                        		green_passed_2 = false;
	                        		green_out_2 = false;
	                        	}
	                        	if ( pos14 == pos_green_3 && green_in_3 == false ) {
	                        		pos_green_3 = 0;
	                        		x33 = arrayx[39]+137;
	                        		y33 = arrayy[39]+70;
	                        		green_passed_3 = false;
	                        		green_out_3 = false;
	                        	}
	                        	if ( pos14 == pos_green_4 && green_in_4 == false ) {
	                        		pos_green_4 = 0;
	                        		x34 = arrayx[39]+207;
	                        		y34 = arrayy[39]+70;
	                        		green_passed_4 = false;
	                        		green_out_4 = false;
	                        	}            
	                        
	                        	if ( pos14 == pos_blue_1 && blue_in_1 == false ) {
	                        		pos_blue_1 = 0;
	                        		x41 = arrayx[3]+10;
	                        		y41 = arrayy[45];
	                        		blue_passed_1 = false;
	                        		blue_out_1 = false;
	                        	}
	                        	if ( pos14 == pos_blue_2 ) {
	                        		pos_blue_2 = 0;
	                        		x42 = arrayx[3]+80;
	                        		y42 = arrayy[45];
	                        		blue_passed_2 = false;
	                        		blue_out_2 = false;
	                        	}
	                        	if ( pos14 == pos_blue_3 ) {
	                        		pos_blue_3 = 0;
	                        		x43 = arrayx[3]+10;
	                        		y43 = arrayy[45]+70;
	                        		blue_passed_3 = false;
	                        		blue_out_3 = false;
	                        	}
	                        	if ( pos14 == pos_blue_4 ) {
	                        		pos_blue_4 = 0;
	                        		x44 = arrayx[3]+80;
	                        		y44 = arrayy[45]+70;
	                        		blue_passed_4 = false;
	                        		blue_out_4 = false;
	                        	}	
	                        if (six_rolled == false) {
	                        	turn = 2;
	                        	}
	                        else{
	                        	six_rolled = false;
	                        }
	                        }
	                }
	                        else{
	                        	// No stage matched, for example a tap away from the button, the
	                        	// pegs and the marker.
	                        	matched = false;
	                        }
	                        	// Checked after every tap, whether or not a branch matched.
	                        	if ((red_1_fin) && (red_2_fin) && (red_3_fin) && (red_4_fin))
	                        	{
	                        		string_finish = "RED";
	                        		enddialog();//Finish the game there
	                        	}
                return matched;
                
	}
    
    /**
     * Plays yellow peg 1 by touch, built like myturn() but counting with yellow_left and passing
     * the turn back to 1. A six takes the peg out of its corner: selection marks square 15 and
     * sets random_number to 1, and the confirm tap puts the peg on 14 and then adds that 1, so it
     * lands on 15. Unlike red, the peg counts as out as soon as it is selected.
     */
    public boolean YellowPlayerTurn(float eventx, float eventy){
		boolean matched = true;
		if (dice_rolled == false
				&& eventx >= button.getBounds().left
				&& eventx <= button.getBounds().right
				&& eventy >= button.getBounds().top) {  //Check roll_dice button?
			dice_rolled = true;
			random();
			if (random_number == 6) {
				six_rolled = true;
			}
			// yellow_left does the job here that left does for red.
			if (random_number != 6 && yellow_left == 0) {  //If the player has no figure to move...
				dice_rolled = false;		
				Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
				toasty.show();
				turn = 1;
			}
		} else if (dice_rolled
				&& yellow_in_1 == false
				&& eventx >= arrayx[pos_yellow_1]
				&& eventx <= arrayx[pos_yellow_1] + square
				&& eventy >= arrayy[pos_yellow_1]
				&& eventy <= arrayy[pos_yellow_1] + square
				|| yellow_in_1==true
				&& dice_rolled == true
				&& yellow_fin_1 == false
				&& eventx >= yellowarrayx[pos_yellow_1] && eventx <= yellowarrayx[pos_yellow_1] + square
				&& eventy >= yellowarrayy[pos_yellow_1] && eventy <= yellowarrayy[pos_yellow_1] + square ||
				dice_rolled == true
				&& yellow_in_1 == false
				&& eventx >= arrayx[23] + 33
				&& eventy >= arrayy[9] + 28
				&& eventx <= arrayx[23] + square/2 + 33
				&& eventy <= arrayy[9] + square/2 + 28
				)
		    {  //If dice was rolled and figure 1 is selected
			// As in myturn(), the stored roll replaces any 1 left behind by an earlier corner-exit
			// selection.
			random_number = random_backup;
			if (random_number != 6 && yellow_left == 0) {  //If the player rolled other than 6 and has no more figures out
				dice_rolled = false;
				Toast toasty = Toast.makeText(getContext(), "You can't move!", Toast.LENGTH_SHORT);
				toasty.show();
				turn = 1;
			} else {
				if (random_number == 6 || pos_yellow_1 != 0) {		
					fig_selected = 1;
					// The corner exit raises yellow_left here, at selection, while red counts its
					// peg only on the confirm tap.
					if (pos_yellow_1 == 0 && random_number == 6) {
						yellow_out_1 = true;
						circlex = arrayx[15] + square/2;
						circley = arrayy[15] + square/2;
						random_number = 1;
						yellow_left++;
					}
					else{
						// A move past 56 marks the peg as passed and puts the marker on the
						// wrapped square.
						if(pos_yellow_1 + random_number > 56){  //if the number winds reverse 								
							yellow_passed_1 = true;
							circlex = arrayx[pos_yellow_1+random_number-56];
							circley = arrayy[pos_yellow_1+random_number-56];
						}
						if (yellow_passed_1 == true) {
							// Once passed, a current index above 14 becomes a home index by
							// subtracting 14, and the method returns without moving the marker.
							// Example: pos_yellow_1 = 17 becomes home index 3.
							if (pos_yellow_1 > 14) {
								pos_yellow_1 = pos_yellow_1 - 14;
								yellow_in_1 = true;
								return matched;
							} else if (yellow_in_1 == true) {
								// A peg already in its home column finishes when its index plus
								// the roll reaches 6, with no confirm tap. Either way it is drawn
								// at its current home index and the method returns.
								if (pos_yellow_1 + random_number >= 6) {
									circlex = -100;
									circley = -100;
									yellow_left--;
									dice_rolled = false;
									yellow_fin_1 = true;
								}
								x21 = yellowarrayx[pos_yellow_1];
								y21 = yellowarrayy[pos_yellow_1];
								return matched;
							} else {
								x21 = arrayx[pos_yellow_1];
								y21 = arrayy[pos_yellow_1];
							}
						}
						circlex = arrayx[pos_yellow_1+random_number]+square/2;
						circley = arrayy[pos_yellow_1+random_number]+square/2;
					}
				}
			}
		} else if(fig_selected==1 && dice_rolled==true && eventx<=circlex+square/2 && eventx>=circlex-square/2 && eventy>=circley-square/2 && eventy<=circley+square/2){
			// A corner exit chosen at selection first places the peg on square 14. The block does
			// not return, and with yellow_in_1 still false the track branch below adds
			// random_number, which is 1, to reach 15.
			if(yellow_out_1 == true){
					yellow_out_1 = false;
                    fig_selected = 0;
                    dice_rolled = false;
					circlex = -100;
					circley = -100;
                    pos_yellow_1 = 14;
                    x21 = arrayx[pos_yellow_1];
                    y21 = arrayy[pos_yellow_1];
			}
			if (yellow_in_1 == true) {
				fig_selected = 0;
				dice_rolled = false;
				circlex = -100;
				circley = -100;
				pos_yellow_1 = pos_yellow_1 + random_number;
				x21 = yellowarrayx[pos_yellow_1];
				y21 = yellowarrayy[pos_yellow_1];
			}
			else 
                        {  //If player is moving his figure 1
	                        	pos_yellow_1 = pos_yellow_1 + random_number;
	                        	fig_selected = 0;
	                        	dice_rolled = false;
	                        	x21 = arrayx[pos_yellow_1];
	                        	y21 = arrayy[pos_yellow_1];
	                        	circlex = -100;
	                        	circley = -100;
	                        //If the end peg 11 equals the end of any other pegs, set its position back to the start.
	                        	if ( pos11 == pos_yellow_1 ) {
	                        		pos_yellow_1 = 0;
	                        		x21 = -100;
	                        		y21 = -100;
	                        		yellow_passed_1 = false;
	                        		yellow_out_1 = false;
	                        	}
	                        	if ( pos11 == pos_yellow_2 ) {
	                        		pos_yellow_2 = 0;
	                        		x22 = arrayx[23]+103;
	                        		y22 = arrayy[9]+28;
	                        		yellow_passed_2 = false;
	                        		yellow_out_2 = false;
	                        	}
	                        	if ( pos11 == pos_yellow_3 ) {
	                        		pos_yellow_3 = 0;
	                        		x23 = arrayx[23]+33;
	                        		y23 = arrayy[9]+98;
	                        		yellow_passed_3 = false;
	                        		yellow_out_3 = false;
	                        	}
	                        	if ( pos11 == pos_yellow_4 ) {
	                        		pos_yellow_4 = 0;
	                        		x24 = arrayx[23]+103;
	                        		y24 = arrayy[9]+98;
	                        		yellow_passed_4 = false;
	                        		yellow_out_4 = false;
	                        	}     
	                        
	                        	if ( pos11 == pos_green_1 ) {
	                        		pos_green_1 = 0;
	                        		x31 = arrayx[39]+137;
	                        		y31 = arrayy[39];
	                        		green_passed_1 = false;
	                        		green_out_1 = false;
	                        	}
	                        	if ( pos11 == pos_green_2 ) {
	                        		pos_green_2 = 0;
	                        		x32 = arrayx[39]+207;
	                        		y32 = arrayy[39];
	                        		green_passed_2 = false;
	                        		green_out_2 = false;
	                        	}
	                        	if ( pos11 == pos_green_3 ) {
	                        		pos_green_3 = 0;
	                        		x33 = arrayx[39]+137;
	                        		y33 = arrayy[39]+70;
	                        		green_passed_3 = false;
	                        		green_out_3 = false;
	                        	}
	                        	if ( pos11 == pos_green_4 ) {
	                        		pos_green_4 = 0;
	                        		x34 = arrayx[39]+207;
	                        		y34 = arrayy[39]+70;
	                        		green_passed_4 = false;
	                        		green_out_4 = false;
	                        	}            
	                        
	                        	if ( pos11 == pos_blue_1 ) {
	                        		pos_blue_1 = 0;
	                        		x41 = arrayx[3]+10;
	                        		y41 = arrayy[45];
	                        		blue_passed_1 = false;
	                        		blue_out_1 = false;
	                        	}
	                        	if ( pos11 == pos_blue_2 ) {
	                        		pos_blue_2 = 0;
	                        		x42 = arrayx[3]+80;
	                        		y42 = arrayy[45];
	                        		blue_passed_2 = false;
	                        		blue_out_2 = false;
	                        	}
	                        	if ( pos11 == pos_blue_3 ) {
	                        		pos_blue_3 = 0;
	                        		x43 = arrayx[3]+10;
	                        		y43 = arrayy[45]+70;
	                        		blue_passed_3 = false;
	                        		blue_out_3 = false;
	                        	}
	                        	if ( pos11 == pos_blue_4 ) {
	                        		pos_blue_4 = 0;
	                        		x44 = arrayx[3]+80;
	                        		y44 = arrayy[45]+70;
	                        		blue_passed_4 = false;
	                        		blue_out_4 = false;
	                        	}	
		                        // A six keeps the turn for yellow; any other roll hands it back to
		                        // red.
		                        if (six_rolled == false) {
		                        	 turn = 1;
		                         }
		                         else{
		                        	 six_rolled = false;		
		                         }
	                        }
		                }
		else {
			// Yellow's win is checked only on taps that match no branch.
			if ((yellow_fin_1 == true) && (yellow_fin_2 == true) && (yellow_fin_3 == true) && (yellow_fin_4 == true))
	      	{
	      		string_finish = "YELLOW";
	      		enddialog();//Finish the game there
            }
			matched = false;
	                   	}
		return matched;
    }
	//finish game dialog
			private void enddialog() {
				// Shows the game-over dialog from R.layout.finish_dialog, with string_finish
				// naming the winner. Its button closes the dialog and calls surfaceDestroyed(),
				// which clears surface_ready and stops and joins the draw thread. No more frames
				// are drawn until surfaceCreated() runs again, and focus changes do not restart
				// the loop in between.
				final Dialog dia = new Dialog(getContext());
				dia.setContentView(R.layout.finish_dialog);
				dia.setTitle("Game Over"); //Title of the dialog box
				TextView tv = (TextView) dia.findViewById(R.id.finish_dialog_text);
				tv.setText("Game over!" + string_finish + " player won!");
				Button b = (Button) dia.findViewById(R.id.finish_dialog_button);
				
				View.OnClickListener my2 = new View.OnClickListener() {
				@Override
				public void onClick(View v) { //What the button on the dialog should do
					dia.dismiss(); //Closes the dialog in this case
					surfaceDestroyed(mSurfaceHolder);
				}
				};
				
				b.setOnClickListener(my2); //What to do on click on button
				dia.show(); //Show the dialog
			}
	/**
	 * Moves the first unfinished yellow peg, 1 to 4 in that order, by its own roll, with no choice
	 * of peg. A peg in the corner starts at 15 with no six needed. Its index wraps after 56, and
	 * once wrapped, an index above 14 becomes a home index; a peg already in the home column goes
	 * to the finish square on its next turn. On the loop it sends back red pegs, green pegs and
	 * blue peg 1 that share its square.
	 */
	void YellowCPUTurn(){
		if(yellow_fin_1==false){
			// Saves the human's die face. Every path below puts it back into random_number, so the
			// die drawn after the turn still shows red's roll.
			super_random = random_number;
			if(yellow_out_1 == false){
				yellow_out_1 = true;
				// Start index 15, to which the roll is added below; a roll of 4 puts the peg on
				// square 19.
				pos_yellow_1 = 15;
				random_number =	new Random().nextInt(6) + 1;
			}
			else{
				random_number =	new Random().nextInt(6) + 1;
			}
			pos_yellow_1 = pos_yellow_1 + random_number;
			// A peg already in its home column finishes on this turn, whatever the roll.
			if(yellow_in_1 == true){
				x21 =yellowarrayx[6];
				y21 = yellowarrayy[6];
				yellow_fin_1 = true;
				random_number = super_random;
			}
			else{
				// Example: pos_yellow_1 = 54 and a roll of 5 give 59, which becomes 3 with passed
				// set.
				if(pos_yellow_1>56){
					pos_yellow_1 = pos_yellow_1 - 56;  		//How many squares is moved left outside the start
					yellow_passed_1 = true;
				}
				// Once wrapped, passing 14 means entering the home column: 17 becomes home index
				// 3.
				if (yellow_passed_1 == true && pos_yellow_1 > 14) {
					pos_yellow_1 = pos_yellow_1 - 14;
					yellow_in_1 = true;
					// An index of 6 or more only restores the die. The drawn spot and yellow_fin_1
					// stay as they were, and the home-column branch above finishes the peg on its
					// next turn.
					if (pos_yellow_1 >= 6 && yellow_in_1 == true) {
						random_number = super_random;
					} else {
						x21 = yellowarrayx[pos_yellow_1];
						y21 = yellowarrayy[pos_yellow_1];
						random_number = super_random;
					}
				} else {
					x21 = arrayx[pos_yellow_1];
					y21 = arrayy[pos_yellow_1];
					// Landing on a red peg's track index sends it back to its corner slot and
					// counts one fewer red peg out. Red pegs in the corner or home column have
					// index 0, which a yellow peg on the loop never has, so they are not hit.
					if (pos_yellow_1 == pos11) {
						pos11 = 0;
						x11 = arrayx[0];
						y11 = arrayy[0];
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					if (pos_yellow_1 == pos12) {
						pos12 = 0;
						x12 = arrayx[0] + 70;
						y12 = arrayy[0];
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}

					if (pos_yellow_1 == pos13) {
						pos13 = 0;
						x13 = arrayx[0];
						y13 = arrayy[0] + 70;
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					if (pos_yellow_1 == pos14) {
						pos14 = 0;
						x14 = arrayx[0] + 70;
						y14 = arrayy[0] + 70;
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					// Green pegs and blue peg 1 go back to their corners the same way, unless they
					// are already in their home columns. Other yellow pegs are not checked.
					if (pos_yellow_1 == pos_green_1 && green_in_1 == false) {
						pos_green_1 = 0;
						x31 = arrayx[39] + 137;
						y31 = arrayy[39];
						green_passed_1 = false;
						green_out_1 = false;
					}
					if (pos_yellow_1 == pos_green_2 && green_in_2 == false) {
						pos_green_2 = 0;
						x32 = arrayx[39] + 207;
						y32 = arrayy[39];
						green_passed_2 = false;
						green_out_2 = false;
					}
					if (pos_yellow_1 == pos_green_3 && green_in_3 == false) {
						pos_green_3 = 0;
						x33 = arrayx[39] + 137;
						y33 = arrayy[39] + 70;
						green_passed_3 = false;
						green_out_3 = false;
					}
					if (pos_yellow_1 == pos_green_4 && green_in_4 == false) {
						pos_green_4 = 0;
						x34 = arrayx[39] + 207;
						y34 = arrayy[39] + 70;
						green_passed_4 = false;
						green_out_4 = false;
					}

					if (pos_yellow_1 == pos_blue_1 && blue_in_1 == false) {
						pos_blue_1 = 0;
						x41 = arrayx[3] + 10;
						y41 = arrayy[45];
						blue_passed_1 = false;
						blue_out_1 = false;
					}
					random_number = super_random;		
				}
			}
		}
			else if(yellow_fin_2==false){
				// Peg 2 moves only once peg 1 is finished, and pegs 3 and 4 follow in turn; each
				// repeats peg 1's steps with its own fields.
				super_random = random_number;
				if(yellow_out_2 == false){
					yellow_out_2 = true;
					pos_yellow_2 = 15;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_yellow_2 = pos_yellow_2 + random_number;
				if(yellow_in_2 == true){
					x22 =yellowarrayx[6];
					y22 = yellowarrayy[6];
					yellow_fin_2 = true;
					random_number = super_random;
				}
				else{
					if(pos_yellow_2>56){
						pos_yellow_2 = pos_yellow_2 - 56;  		//How many squares is moved left outside the start
						yellow_passed_2 = true;
					}
					if (yellow_passed_2 == true && pos_yellow_2 > 14) {
						pos_yellow_2 = pos_yellow_2 - 14;
						yellow_in_2 = true;
						// Unlike pegs 1, 3 and 4, peg 2 sets yellow_fin_2 at once here, without
						// moving its drawn peg.
						if (pos_yellow_2 >= 6 && yellow_in_2 == true) {
							yellow_fin_2 = true;
							random_number = super_random;
						} else {
							x22 = yellowarrayx[pos_yellow_2];
							y22 = yellowarrayy[pos_yellow_2];
							random_number = super_random;
						}
					} else {
						x22 = arrayx[pos_yellow_2];
						y22 = arrayy[pos_yellow_2];
						if (pos_yellow_2 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_2 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_yellow_2 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_2 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_2 == pos_green_1 && green_in_1 == false) {
							pos_green_1 = 0;
							x31 = arrayx[39] + 137;
							y31 = arrayy[39];
							green_passed_1 = false;
							green_out_1 = false;
						}
						if (pos_yellow_2 == pos_green_2 && green_in_2 == false) {
							pos_green_2 = 0;
							x32 = arrayx[39] + 207;
							y32 = arrayy[39];
							green_passed_2 = false;
							green_out_2 = false;
						}
						if (pos_yellow_2 == pos_green_3 && green_in_3 == false) {
							pos_green_3 = 0;
							x33 = arrayx[39] + 137;
							y33 = arrayy[39] + 70;
							green_passed_3 = false;
							green_out_3 = false;
						}
						if (pos_yellow_2 == pos_green_4 && green_in_4 == false) {
							pos_green_4 = 0;
							x34 = arrayx[39] + 207;
							y34 = arrayy[39] + 70;
							green_passed_4 = false;
							green_out_4 = false;
						}

						if (pos_yellow_2 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}
						random_number = super_random;		
					}
				}
				}
			else if(yellow_fin_3==false){
				super_random = random_number;
				if(yellow_out_3 == false){
					yellow_out_3 = true;
					pos_yellow_3 = 15;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_yellow_3 = pos_yellow_3 + random_number;
				if(yellow_in_3 == true){
					x23 =yellowarrayx[6];
					y23 = yellowarrayy[6];
					yellow_fin_3 = true;
					random_number = super_random;
				}
				else{
					if(pos_yellow_3>56){
						pos_yellow_3 = pos_yellow_3 - 56;  		//How many squares is moved left outside the start
						yellow_passed_3 = true;
					}
					if (yellow_passed_3 == true && pos_yellow_3 > 14) {
						pos_yellow_3 = pos_yellow_3 - 14;
						yellow_in_3 = true;
						if (pos_yellow_3 >= 6 && yellow_in_3 == true) {
							random_number = super_random;
						} else {
							x23 = yellowarrayx[pos_yellow_3];
							y23 = yellowarrayy[pos_yellow_3];
							random_number = super_random;
						}
					} else {
						x23 = arrayx[pos_yellow_3];
						y23 = arrayy[pos_yellow_3];
						if (pos_yellow_3 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_3 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_yellow_3 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_3 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						// Peg 3 checks blue peg 1 before the green pegs. The order does not change
						// the result, since each test resets a different peg.
						if (pos_yellow_3 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}
						if (pos_yellow_3 == pos_green_1 && green_in_1 == false) {
							pos_green_1 = 0;
							x31 = arrayx[39] + 137;
							y31 = arrayy[39];
							green_passed_1 = false;
							green_out_1 = false;
						}
						if (pos_yellow_3 == pos_green_2 && green_in_2 == false) {
							pos_green_2 = 0;
							x32 = arrayx[39] + 207;
							y32 = arrayy[39];
							green_passed_2 = false;
							green_out_2 = false;
						}
						if (pos_yellow_3 == pos_green_3 && green_in_3 == false) {
							pos_green_3 = 0;
							x33 = arrayx[39] + 137;
							y33 = arrayy[39] + 70;
							green_passed_3 = false;
							green_out_3 = false;
						}
						if (pos_yellow_3 == pos_green_4 && green_in_4 == false) {
							pos_green_4 = 0;
							x34 = arrayx[39] + 207;
							y34 = arrayy[39] + 70;
							green_passed_4 = false;
							green_out_4 = false;
						}
						random_number = super_random;		
					}
				}
				}
			else if(yellow_fin_4==false){
				super_random = random_number;
				if(yellow_out_4 == false){
					yellow_out_4 = true;
					pos_yellow_4 = 15;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_yellow_4 = pos_yellow_4 + random_number;
				if(yellow_in_4 == true){
					x24 =yellowarrayx[6];
					y24 = yellowarrayy[6];
					yellow_fin_4 = true;
					random_number = super_random;
				}
				else{
					if(pos_yellow_4>56){
						pos_yellow_4 = pos_yellow_4 - 56;  		//How many squares is moved left outside the start
						yellow_passed_4 = true;
					}
					if (yellow_passed_4 == true && pos_yellow_4 > 14) {
						pos_yellow_4 = pos_yellow_4 - 14;
						yellow_in_4 = true;
						if (pos_yellow_4 >= 6 && yellow_in_4 == true) {
							random_number = super_random;
						} else {
							x24 = yellowarrayx[pos_yellow_4];
							y24 = yellowarrayy[pos_yellow_4];
							random_number = super_random;
						}
					} else {
						x24 = arrayx[pos_yellow_4];
						y24 = arrayy[pos_yellow_4];
						if (pos_yellow_4 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_4 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_yellow_4 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_4 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_yellow_4 == pos_green_1 && green_in_1 == false) {
							pos_green_1 = 0;
							x31 = arrayx[39] + 137;
							y31 = arrayy[39];
							green_passed_1 = false;
							green_out_1 = false;
						}
						if (pos_yellow_4 == pos_green_2 && green_in_2 == false) {
							pos_green_2 = 0;
							x32 = arrayx[39] + 207;
							y32 = arrayy[39];
							green_passed_2 = false;
							green_out_2 = false;
						}
						if (pos_yellow_4 == pos_green_3 && green_in_3 == false) {
							pos_green_3 = 0;
							x33 = arrayx[39] + 137;
							y33 = arrayy[39] + 70;
							green_passed_3 = false;
							green_out_3 = false;
						}
						if (pos_yellow_4 == pos_green_4 && green_in_4 == false) {
							pos_green_4 = 0;
							x34 = arrayx[39] + 207;
							y34 = arrayy[39] + 70;
							green_passed_4 = false;
							green_out_4 = false;
						}

						if (pos_yellow_4 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}
						random_number = super_random;		
					}
				}
				}
	}
	/**
	 * Green's computer turn: the first unfinished green peg starts at 29 without needing a six,
	 * wraps after 56, and enters its home column once a wrapped index passes 28. Unlike yellow, an
	 * entry at home index 6 or more draws the peg on the finish square and marks it finished at
	 * once. On the loop it sends back red pegs, yellow pegs outside their home column and blue peg
	 * 1.
	 */
	void GreenCPUTurn(){
		if(green_fin_1==false){
			super_random = random_number;
			if(green_out_1 == false){
				green_out_1 = true;
				// Start index 29, so the first move lands on 29 plus the roll; a roll of 3 gives
				// 32.
				pos_green_1 = 29;
				random_number =	new Random().nextInt(6) + 1;
			}
			else{
				random_number =	new Random().nextInt(6) + 1;
			}
			pos_green_1 = pos_green_1 + random_number;
			if(green_in_1 == true){
				x31 =greenarrayx[6];
				y31 = greenarrayy[6];
				green_fin_1 = true;
				random_number = super_random;
			}
			else{
				if(pos_green_1>56){
					pos_green_1 = pos_green_1 - 56;  		//How many squares is moved left outside the start
					green_passed_1 = true;
				}
				// Example: a wrapped pos_green_1 of 31 becomes home index 3, and one of 34 or more
				// finishes the peg.
				if (green_passed_1 == true && pos_green_1 > 28) {
					pos_green_1 = pos_green_1 - 28;
					green_in_1 = true;
					if (pos_green_1 >= 6 && green_in_1 == true) {
						x31 = greenarrayx[6];
						y31 = greenarrayy[6];
						green_fin_1 = true;
						random_number = super_random;
					} else {
						x31 = greenarrayx[pos_green_1];
						y31 = greenarrayy[pos_green_1];
						random_number = super_random;
					}
				} else {
					x31 = arrayx[pos_green_1];
					y31 = arrayy[pos_green_1];
					// As in YellowCPUTurn(), a red peg on the landing index goes back to its slot
					// and lowers left; yellow pegs outside their home column and blue peg 1
					// follow.
					if (pos_green_1 == pos11) {
						pos11 = 0;
						x11 = arrayx[0];
						y11 = arrayy[0];
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					if (pos_green_1 == pos12) {
						pos12 = 0;
						x12 = arrayx[0] + 70;
						y12 = arrayy[0];
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}

					if (pos_green_1 == pos13) {
						pos13 = 0;
						x13 = arrayx[0];
						y13 = arrayy[0] + 70;
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					if (pos_green_1 == pos14) {
						pos14 = 0;
						x14 = arrayx[0] + 70;
						y14 = arrayy[0] + 70;
						left--;
						Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
						toasty.show();
					}
					if (pos_green_1 == pos_yellow_1 && yellow_in_1 == false) {
						pos_yellow_1 = 0;
						x21 = arrayx[23] + 33;
						y21 = arrayy[9] + 28;
						yellow_passed_1 = false;
						yellow_out_1 = false;
					}
					if (pos_green_1 == pos_yellow_2 && yellow_in_2 == false) {
						pos_yellow_2 = 0;
						x22 = arrayx[23] + 103;
						y22 = arrayy[9] + 28;
						yellow_passed_2 = false;
						yellow_out_2 = false;
					}
					if (pos_green_1 == pos_yellow_3 && yellow_in_3 == false) {
						pos_yellow_3 = 0;
						x23 = arrayx[23] + 33;
						y23 = arrayy[9] + 98;
						yellow_passed_3 = false;
						yellow_out_3 = false;
					}
					if (pos_green_1 == pos_yellow_4 && yellow_in_4 == false) {
						pos_yellow_4 = 0;
						x24 = arrayx[23] + 103;
						y24 = arrayy[9] + 98;
						yellow_passed_4 = false;
						yellow_out_4 = false;
					}
					if (pos_green_1 == pos_blue_1 && blue_in_1 == false) {
						pos_blue_1 = 0;
						x41 = arrayx[3] + 10;
						y41 = arrayy[45];
						blue_passed_1 = false;
						blue_out_1 = false;
					}

					// Puts back the die face saved at the top of this branch.
					random_number = super_random;		
				}
			}
		}
			else if(green_fin_2==false){
				// Pegs 2 to 4 repeat peg 1's steps with their own fields, each only once the
				// earlier pegs are finished.
				super_random = random_number;
				if(green_out_2 == false){
					green_out_2 = true;
					pos_green_2 = 29;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_green_2 = pos_green_2 + random_number;
				if(green_in_2 == true){
					x32 =greenarrayx[6];
					y32 = greenarrayy[6];
					green_fin_2 = true;
					random_number = super_random;
				}
				else{
					if(pos_green_2>56){
						pos_green_2 = pos_green_2 - 56;  		//How many squares is moved left outside the start
						green_passed_2 = true;
					}
					if (green_passed_2 == true && pos_green_2 > 28) {
						pos_green_2 = pos_green_2 - 28;
						green_in_2 = true;
						if (pos_green_2 >= 6 && green_in_2 == true) {
							x32 = greenarrayx[6];
							y32 = greenarrayy[6];
							green_fin_2 = true;
							random_number = super_random;
						} else {
							x32 = greenarrayx[pos_green_2];
							y32 = greenarrayy[pos_green_2];
							random_number = super_random;
						}
					} else {
						x32 = arrayx[pos_green_2];
						y32 = arrayy[pos_green_2];
						if (pos_green_2 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_2 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_green_2 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_2 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_2 == pos_yellow_1 && yellow_in_1 == false) {
							pos_yellow_1 = 0;
							x21 = arrayx[23] + 33;
							y21 = arrayy[9] + 28;
							yellow_passed_1 = false;
							yellow_out_1 = false;
						}
						if (pos_green_2 == pos_yellow_2 && yellow_in_2 == false) {
							pos_yellow_2 = 0;
							x22 = arrayx[23] + 103;
							y22 = arrayy[9] + 28;
							yellow_passed_2 = false;
							yellow_out_2 = false;
						}
						if (pos_green_2 == pos_yellow_3 && yellow_in_3 == false) {
							pos_yellow_3 = 0;
							x23 = arrayx[23] + 33;
							y23 = arrayy[9] + 98;
							yellow_passed_3 = false;
							yellow_out_3 = false;
						}
						if (pos_green_2 == pos_yellow_4 && yellow_in_4 == false) {
							pos_yellow_4 = 0;
							x24 = arrayx[23] + 103;
							y24 = arrayy[9] + 98;
							yellow_passed_4 = false;
							yellow_out_4 = false;
						}
						if (pos_green_2 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}
						random_number = super_random;		
					}
				}
				}
			else if(green_fin_3==false){
				super_random = random_number;
				if(green_out_3 == false){
					green_out_3 = true;
					pos_green_3 = 29;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_green_3 = pos_green_3 + random_number;
				if(green_in_3 == true){
					x33 =greenarrayx[6];
					y33 = greenarrayy[6];
					green_fin_3 = true;
					random_number = super_random;
				}
				else{
					if(pos_green_3>56){
						pos_green_3 = pos_green_3 - 56;  		//How many squares is moved left outside the start
						green_passed_3 = true;
					}
					if (green_passed_3 == true && pos_green_3 > 28) {
						pos_green_3 = pos_green_3 - 28;
						green_in_3 = true;
						if (pos_green_3 >= 6 && green_in_3 == true) {
							x33 = greenarrayx[6];
							y33 = greenarrayy[6];
							green_fin_3 = true;
							random_number = super_random;
						} else {
							x33 = greenarrayx[pos_green_3];
							y33 = greenarrayy[pos_green_3];
							random_number = super_random;
						}
					} else {
						x33 = arrayx[pos_green_3];
						y33 = arrayy[pos_green_3];
						if (pos_green_3 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_3 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_green_3 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_3 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_green_3 == pos_yellow_1 && yellow_in_1 == false) {
							pos_yellow_1 = 0;
							x21 = arrayx[23] + 33;
							y21 = arrayy[9] + 28;
							yellow_passed_1 = false;
							yellow_out_1 = false;
						}
						if (pos_green_3 == pos_yellow_2 && yellow_in_2 == false) {
							pos_yellow_2 = 0;
							x22 = arrayx[23] + 103;
							y22 = arrayy[9] + 28;
							yellow_passed_2 = false;
							yellow_out_2 = false;
						}
						if (pos_green_3 == pos_yellow_3 && yellow_in_3 == false) {
							pos_yellow_3 = 0;
							x23 = arrayx[23] + 33;
							y23 = arrayy[9] + 98;
							yellow_passed_3 = false;
							yellow_out_3 = false;
						}
						if (pos_green_3 == pos_yellow_4 && yellow_in_4 == false) {
							pos_yellow_4 = 0;
							x24 = arrayx[23] + 103;
							y24 = arrayy[9] + 98;
							yellow_passed_4 = false;
							yellow_out_4 = false;
						}
						if (pos_green_3 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}

						random_number = super_random;		
					}
				}
				}
			else if(green_fin_4==false){
				super_random = random_number;
				if(green_out_4 == false){
					green_out_4 = true;
					pos_green_4 = 29;
					random_number =	new Random().nextInt(6) + 1;
				}
				else{
					random_number =	new Random().nextInt(6) + 1;
				}
				pos_green_4 = pos_green_4 + random_number;
				if(green_in_4 == true){
					x34 =greenarrayx[6];
					y34 = greenarrayy[6];
					green_fin_4 = true;
					random_number = super_random;
				}
				else{
					if(pos_green_4>56){
						pos_green_4 = pos_green_4 - 56;  		//How many squares is moved left outside the start
						green_passed_4 = true;
					}
					if (green_passed_4 == true && pos_green_4 > 28) {
						pos_green_4 = pos_green_4 - 28;
						green_in_4 = true;
						if (pos_green_4 >= 6 && green_in_4 == true) {
							x34 = greenarrayx[6];
							y34 = greenarrayy[6];
							green_fin_4 = true;
							random_number = super_random;
						} else {
							x34 = greenarrayx[pos_green_4];
							y34 = greenarrayy[pos_green_4];
							random_number = super_random;
						}
					} else {
						x34 = arrayx[pos_green_4];
						y34 = arrayy[pos_green_4];
						if (pos_green_4 == pos11) {
							pos11 = 0;
							x11 = arrayx[0];
							y11 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_4 == pos12) {
							pos12 = 0;
							x12 = arrayx[0] + 70;
							y12 = arrayy[0];
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_green_4 == pos13) {
							pos13 = 0;
							x13 = arrayx[0];
							y13 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}
						if (pos_green_4 == pos14) {
							pos14 = 0;
							x14 = arrayx[0] + 70;
							y14 = arrayy[0] + 70;
							left--;
							Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
							toasty.show();
						}

						if (pos_green_4 == pos_yellow_1 && yellow_in_1 == false) {
							pos_yellow_1 = 0;
							x21 = arrayx[23] + 33;
							y21 = arrayy[9] + 28;
							yellow_passed_1 = false;
							yellow_out_1 = false;
						}
						if (pos_green_4 == pos_yellow_2 && yellow_in_2 == false) {
							pos_yellow_2 = 0;
							x22 = arrayx[23] + 103;
							y22 = arrayy[9] + 28;
							yellow_passed_2 = false;
							yellow_out_2 = false;
						}
						if (pos_green_4 == pos_yellow_3 && yellow_in_3 == false) {
							pos_yellow_3 = 0;
							x23 = arrayx[23] + 33;
							y23 = arrayy[9] + 98;
							yellow_passed_3 = false;
							yellow_out_3 = false;
						}
						if (pos_green_4 == pos_yellow_4 && yellow_in_4 == false) {
							pos_yellow_4 = 0;
							x24 = arrayx[23] + 103;
							y24 = arrayy[9] + 98;
							yellow_passed_4 = false;
							yellow_out_4 = false;
						}

						if (pos_green_4 == pos_blue_1 && blue_in_1 == false) {
							pos_blue_1 = 0;
							x41 = arrayx[3] + 10;
							y41 = arrayy[45];
							blue_passed_1 = false;
							blue_out_1 = false;
						}
						random_number = super_random;		
					}
				}
				}
	}
	void BlueCPUTurn(){
		// As with yellow and green, a peg in its home column goes to the finish square on its next
		// turn, and stays there. The human is told of the loss then, unless the peg already
		// entered at home index 6 or beyond and was announced on entering.
		if (blue_in_1 == true) {
			if (blue_fin_1 == false && pos_blue_1 < 6) {
				Toast toasty = Toast.makeText(getContext(), "You lost!", Toast.LENGTH_SHORT);
				toasty.show();
			}
			x41 = bluearrayx[6];
			y41 = bluearrayy[6];
			blue_fin_1 = true;
			// Returns without rolling, so random_number keeps its current value.
			return;
		}
		// Only the corner exit saves random_number into super_random. Later turns restore whatever
		// super_random last held, which a yellow or green turn earlier in the same touch may have
		// set.
		if(blue_out_1 == false){
			super_random = random_number;
			blue_out_1 = true;
			// Start index 43, so the first move lands on 43 plus the roll, and square 56 wraps to
			// 1 soon after.
			pos_blue_1 = 43;
			random_number =	new Random().nextInt(6) + 1;
		}
		else{					
			random_number =	new Random().nextInt(6) + 1;
		}
		pos_blue_1 = pos_blue_1 + random_number;
		if(pos_blue_1>56){
			pos_blue_1 = pos_blue_1 - 56;  		//How many squares is moved left outside the start
			blue_passed_1 = true;
		}
		// Example: a wrapped pos_blue_1 of 45 becomes home index 3.
		if (blue_passed_1 == true && pos_blue_1 > 42) {
			pos_blue_1 = pos_blue_1 - 42;
			blue_in_1 = true;
			// Home index 6 or beyond is blue's finish at once, which the human is told about as a
			// loss; a lower index is announced when the peg moves on to the finish square.
			// The peg's drawn position is not updated in this branch.
			if (pos_blue_1 >= 6 && blue_in_1 == true) {
				Toast toasty = Toast.makeText(getContext(), "You lost!", Toast.LENGTH_SHORT);
				toasty.show();
				random_number = super_random;
			} else {
				x41 = bluearrayx[pos_blue_1];
				y41 = bluearrayy[pos_blue_1];
				random_number = super_random;
			}
		} else {
			x41 = arrayx[pos_blue_1];
			y41 = arrayy[pos_blue_1];
			// Landing on a red peg sends it to its corner slot and lowers left, as in the other
			// computer turns. Green and yellow pegs outside their home columns go back too.
			if (pos_blue_1 == pos11) {
				pos11 = 0;
				x11 = arrayx[0];
				y11 = arrayy[0];
				left--;
				Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
				toasty.show();
			}
			if (pos_blue_1 == pos12) {
				pos12 = 0;
				x12 = arrayx[0] + 70;
				y12 = arrayy[0];
				left--;
				Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
				toasty.show();
			}
			if (pos_blue_1 == pos13) {
				pos13 = 0;
				x13 = arrayx[0];
				y13 = arrayy[0] + 70;
				left--;
				Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
				toasty.show();
			}
			if (pos_blue_1 == pos14) {
				pos14 = 0;
				x14 = arrayx[0] + 70;
				y14 = arrayy[0] + 70;
				left--;
				Toast toasty = Toast.makeText(getContext(), "You got beaten up!", Toast.LENGTH_SHORT);
				toasty.show();
			}
			if (pos_blue_1 == pos_green_1 && green_in_1 == false) {
				pos_green_1 = 0;
				x31 = arrayx[39] + 137;
				y31 = arrayy[39];
				green_passed_1 = false;
				green_out_1 = false;
			}
			if (pos_blue_1 == pos_green_2 && green_in_2 == false) {
				pos_green_2 = 0;
				x32 = arrayx[39] + 207;
				y32 = arrayy[39];
				green_passed_2 = false;
				green_out_2 = false;
			}
			if (pos_blue_1 == pos_green_3 && green_in_3 == false) {
				pos_green_3 = 0;
				x33 = arrayx[39] + 137;
				y33 = arrayy[39] + 70;
				green_passed_3 = false;
				green_out_3 = false;
			}
			if (pos_blue_1 == pos_green_4 && green_in_4 == false) {
				pos_green_4 = 0;
				x34 = arrayx[39] + 207;
				y34 = arrayy[39] + 70;
				green_passed_4 = false;
				green_out_4 = false;
			}
			if (pos_blue_1 == pos_yellow_1 && yellow_in_1 == false) {
				pos_yellow_1 = 0;
				x21 = arrayx[23] + 33;
				y21 = arrayy[9] + 28;
				yellow_passed_1 = false;
				yellow_out_1 = false;
			}
			if (pos_blue_1 == pos_yellow_2 && yellow_in_2 == false) {
				pos_yellow_2 = 0;
				x22 = arrayx[23] + 103;
				y22 = arrayy[9] + 28;
				yellow_passed_2 = false;
				yellow_out_2 = false;
			}
			if (pos_blue_1 == pos_yellow_3 && yellow_in_3 == false) {
				pos_yellow_3 = 0;
				x23 = arrayx[23] + 33;
				y23 = arrayy[9] + 98;
				yellow_passed_3 = false;
				yellow_out_3 = false;
			}
			if (pos_blue_1 == pos_yellow_4 && yellow_in_4 == false) {
				pos_yellow_4 = 0;
				x24 = arrayx[23] + 103;
				y24 = arrayy[9] + 98;
				yellow_passed_4 = false;
				yellow_out_4 = false;
			}

			random_number = super_random;		
		}
	}
}
