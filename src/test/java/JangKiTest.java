/*
 * Exercises the JangKi applet end to end: each test gets a freshly hosted applet, plays by calling
 * its mouse handlers with pixel positions worked out from cells, presses buttons by sending action
 * events, and reads the outcome from _board, _undoB and the message window. The player moves CHO
 * stones and the applet answers with a HAN move, reports the end of a game in a PromDlg window,
 * and offers Undo and New Game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.MediaTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the applet, hosted as the program hosts it, through its own handlers.
 */
public class JangKiTest {
	JangKi _applet;

	@Before
	public void host() throws Exception {
		// host() has already run init(), shown the window and run start() before a test begins.
		_applet = AppletViewer.host();
	}

	@After
	public void close() {
		// Every window is disposed, message windows included, so that message() in the next test
		// can't find a dialog left from this one.
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	/** Presses cell (fx,fy), drags and releases on cell (tx,ty); y = 10 is below the board. */
	void drag(int fx, int fy, int tx, int ty) throws Exception {
		// Runs on the AWT event thread, as real events would; cells are 48 by 38 pixels and their
		// centres are used, so cell (0,6) becomes (24, 247).
		EventQueue.invokeAndWait(() -> {
			_applet.mouseDown(null, fx * 48 + 24, fy * 38 + 19);
			_applet.mouseDrag(null, tx * 48 + 24, ty * 38 + 19);
			_applet.mouseUp(null, tx * 48 + 24, ty * 38 + 19);
		});
	}

	void click(String button) throws Exception {
		// Sends an action event whose argument is the button's label, on the event thread.
		EventQueue.invokeAndWait(() -> _applet.handleEvent(new Event(_applet, Event.ACTION_EVENT, button)));
	}

	/** The text of the message window on screen, or null. */
	String message() {
		for (Frame f : Frame.getFrames())
			if (f instanceof PromDlg && f.isShowing())
				return ((Label)f.getComponent(0)).getText();
		return null;
	}

	/** Arranges a board where CHO's Cha takes HAN's Jang, and takes it. */
	Board win() throws Exception {
		Board b = BoardTest.empty();
		b._xy[4][1] = new Stone(Stone.JANG, Stone.HAN);
		b._xy[4][5] = new Stone(Stone.CHA, Stone.CHO);
		b._xy[4][8] = new Stone(Stone.JANG, Stone.CHO);
		// The applet gets a copy, so b stays the position before the move, which the undo test
		// compares against.
		_applet._board = new Board(b);
		drag(4, 5, 4, 1);
		return b;
	}

	@Test
	public void startShowsTheInitialBoard() throws Exception {
		assertTrue(_applet._board.equals(new Board()));
		MediaTracker tracker = new MediaTracker(_applet);
		for (int c = 0 ; c < 2 ; c++)
			for (int i = 0 ; i < 7 ; i++)
				tracker.addImage(_applet._stoneimg[c][i], 0);
		tracker.waitForAll();
		for (int c = 0 ; c < 2 ; c++)
			for (int i = 0 ; i < 7 ; i++)
				assertEquals(36, _applet._stoneimg[c][i].getWidth(null));
		assertFalse(_applet._undoB.isEnabled());
	}

	@Test
	public void moveIsAnsweredByOneHanStone() throws Exception {
		drag(0, 6, 0, 7);	// backwards
		drag(0, 6, 0, 10);	// released below the board
		drag(0, 3, 0, 4);	// a HAN stone
		drag(0, 5, 0, 4);	// an empty cell
		// None of the four drags is legal, so neither the board nor the Undo state may change.
		assertTrue(_applet._board.equals(new Board()));
		assertFalse(_applet._undoB.isEnabled());

		Board expected = new Board();
		expected._xy[0][5] = expected._xy[0][6];
		expected._xy[0][6] = new Stone(Stone.FREE, Stone.HAN);
		drag(0, 6, 0, 5);
		assertTrue(_applet._board._xy[0][5].isEqual(new Stone(Stone.ZOL, Stone.CHO)));
		// Compared with the position after the player's move, only HAN's answer may differ: the
		// cell it left and the cell it reached, which now holds a HAN stone.
		int changed = 0, arrived = 0;
		for (int x = 0 ; x < 9 ; x++)
			for (int y = 0 ; y < 10 ; y++) {
				Stone s = _applet._board._xy[x][y];
				if (!s.isEqual(expected._xy[x][y])) {
					changed++;
					if (s._type != Stone.FREE && s._color == Stone.HAN) arrived++;
				}
			}
		assertEquals(2, changed);
		assertEquals(1, arrived);
		assertTrue(_applet._undoB.isEnabled());
	}

	@Test
	public void takingHanJangWins() throws Exception {
		win();
		assertEquals("You Win!", message());
		assertTrue(_applet._board._xy[4][1].isEqual(new Stone(Stone.CHA, Stone.CHO)));
		String after = _applet._board.toString();
		// Once the game is over, a further drag must leave the board as it is.
		drag(4, 8, 4, 7);
		assertEquals(after, _applet._board.toString());
	}

	@Test
	public void losingChoJangLoses() throws Exception {
		Board b = BoardTest.empty();
		b._xy[3][0] = new Stone(Stone.JANG, Stone.HAN);
		b._xy[4][2] = new Stone(Stone.CHA, Stone.HAN);
		b._xy[4][8] = new Stone(Stone.JANG, Stone.CHO);
		b._xy[0][6] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[8][6] = new Stone(Stone.ZOL, Stone.CHO);
		_applet._board = b;
		drag(0, 6, 0, 5);
		assertEquals("You Lose!", message());
		// After the Zol's move, HAN's Cha on (4,2) runs down the clear file and takes the Jang on
		// (4,8).
		assertTrue(_applet._board._xy[4][8].isEqual(new Stone(Stone.CHA, Stone.HAN)));
	}

	@Test
	public void undoTakesBackTheLastMoveAndItsAnswer() throws Exception {
		drag(0, 6, 0, 5);
		click("Undo");
		assertTrue(_applet._board.equals(new Board()));
		assertFalse(_applet._undoB.isEnabled());

		// HAN's Cha takes back on the cell where CHO's Cha took a Zol.
		Board b = BoardTest.empty();
		b._xy[3][0] = new Stone(Stone.JANG, Stone.HAN);
		b._xy[4][0] = new Stone(Stone.CHA, Stone.HAN);
		b._xy[4][3] = new Stone(Stone.ZOL, Stone.HAN);
		b._xy[4][6] = new Stone(Stone.CHA, Stone.CHO);
		b._xy[3][8] = new Stone(Stone.JANG, Stone.CHO);
		b._xy[0][6] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[8][6] = new Stone(Stone.ZOL, Stone.CHO);
		_applet._board = new Board(b);
		drag(4, 6, 4, 3);
		// HAN answers by retaking on (4,3) with the Cha from (4,0), so one Undo must take back
		// both moves.
		assertTrue(_applet._board._xy[4][3].isEqual(new Stone(Stone.CHA, Stone.HAN)));
		click("Undo");
		assertTrue(_applet._board.equals(b));

		// A winning move has no answer, so only that move comes back.
		b = win();
		click("Undo");
		assertTrue(_applet._board.equals(b));
	}

	@Test
	public void newGameStartsAgainAfterTheEnd() throws Exception {
		win();
		click("New Game");
		assertTrue(_applet._board.equals(new Board()));
		assertFalse(_applet._undoB.isEnabled());
		drag(0, 6, 0, 5);
		assertTrue(_applet._board._xy[0][5].isEqual(new Stone(Stone.ZOL, Stone.CHO)));
	}

	@Test
	public void okHidesTheMessage() throws Exception {
		win();
		// The OK action is sent to each PromDlg, shown or not, on the event thread.
		for (Frame f : Frame.getFrames())
			if (f instanceof PromDlg)
				EventQueue.invokeAndWait(() -> f.handleEvent(new Event(f, Event.ACTION_EVENT, "OK")));
		assertEquals(null, message());
	}
}
