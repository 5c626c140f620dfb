/*
 * Runs GameTree's search for HAN to depth 4 on small positions and checks the Move it returns by
 * its _old and _new positions, and that the Board handed in is left as it was.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTreeTest {
	@Test
	public void searchTakesTheBestCaptureAndLeavesTheBoard() {
		// A Jang that hangs is taken.
		Board b = BoardTest.empty();
		b._xy[3][0] = new Stone(Stone.JANG, Stone.HAN);
		b._xy[4][3] = new Stone(Stone.CHA, Stone.HAN);
		b._xy[4][8] = new Stone(Stone.JANG, Stone.CHO);
		b._xy[0][6] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[8][6] = new Stone(Stone.ZOL, Stone.CHO);
		String before = b.toString();
		Move m = new GameTree(b, Stone.HAN).runByDepth(4);
		// The HAN Cha has a clear file over (4,4) to (4,7) down to the CHO Jang on (4,8).
		assertTrue(m._old.isEqual(new Position(4, 3)) && m._new.isEqual(new Position(4, 8)));
		assertEquals(before, b.toString());

		// Of a Zol and a Cha, the Ma takes the Cha.
		b = BoardTest.empty();
		b._xy[3][0] = new Stone(Stone.JANG, Stone.HAN);
		b._xy[4][4] = new Stone(Stone.MA, Stone.HAN);
		b._xy[3][6] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[5][6] = new Stone(Stone.CHA, Stone.CHO);
		b._xy[3][8] = new Stone(Stone.JANG, Stone.CHO);
		m = new GameTree(b, Stone.HAN).runByDepth(4);
		// Both targets are one Ma move from (4,4) over the free leg (4,5).
		assertTrue(m._old.isEqual(new Position(4, 4)) && m._new.isEqual(new Position(5, 6)));
	}
}
