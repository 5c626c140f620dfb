/*
 * Checks Board's move generation and its copy, equality and hash contract on hand-built positions.
 * Each test builds a position from empty(), sets stones straight into the 9-by-10 _xy grid indexed
 * [x][y], and then checks the targets getPossibleMoves reports, rendered by moves() as a sorted
 * string, or asks moveIsPossible about single moves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;
import java.util.Vector;

import org.junit.Test;

public class BoardTest {
	/** A board with no stones on it. */
	static Board empty() {
		// new Board() starts with stones in place, so every cell is overwritten with a FREE stone
		// and only the stones a test places remain.
		Board b = new Board();
		for (int x = 0 ; x < 9 ; x++)
			for (int y = 0 ; y < 10 ; y++)
				b._xy[x][y] = new Stone(Stone.FREE, Stone.HAN);
		return b;
	}

	/** The targets of the stone on (x,y), sorted. */
	static String moves(Board b, int x, int y) {
		Vector v = b.getPossibleMoves(b._xy[x][y], new Position(x, y));
		// The TreeSet makes the result independent of the generator's order; with single-digit
		// coordinates the text order is x first, then y, so "(3,8)" comes before "(4,7)".
		TreeSet s = new TreeSet();
		for (int i = 0 ; i < v.size() ; i++) {
			Position p = (Position)v.elementAt(i);
			s.add("(" + p._x + "," + p._y + ")");
		}
		return s.toString();
	}

	@Test
	public void jangAndSaStayInThePalaceWithItsDiagonals() {
		Board b = empty();
		b._xy[3][7] = new Stone(Stone.JANG, Stone.CHO);
		b._xy[4][8] = new Stone(Stone.SA, Stone.CHO);
		b._xy[5][9] = new Stone(Stone.CHA, Stone.HAN);
		assertEquals("[(3,8), (4,7)]", moves(b, 3, 7));
		assertFalse(b.moveIsPossible(b._xy[3][7], new Position(3, 7), new Position(3, 6)));
		// From (4,8) seven of the eight neighbours are targets: (3,7) holds the own Jang and is
		// left out, while (5,9) holds a HAN Cha and is a capture.
		assertEquals("[(3,8), (3,9), (4,7), (4,9), (5,7), (5,8), (5,9)]", moves(b, 4, 8));
		assertTrue(b.moveIsPossible(b._xy[4][8], new Position(4, 8), new Position(5, 9)));
	}

	@Test
	public void chaRaysStopAtAStoneAndTakeAnEnemy() {
		Board b = empty();
		b._xy[1][5] = new Stone(Stone.CHA, Stone.CHO);
		b._xy[1][3] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[4][5] = new Stone(Stone.MA, Stone.HAN);
		// Upward the own Zol on (1,3) ends the ray after (1,4); rightward it ends on the HAN Ma at
		// (4,5), which is included as a capture.
		assertEquals("[(0,5), (1,4), (1,6), (1,7), (1,8), (1,9), (2,5), (3,5), (4,5)]", moves(b, 1, 5));

		Stone cha = b._xy[3][7] = new Stone(Stone.CHA, Stone.CHO);
		b._xy[5][9] = new Stone(Stone.ZOL, Stone.HAN);
		assertTrue(b.moveIsPossible(cha, new Position(3, 7), new Position(4, 8)));
		assertTrue(b.moveIsPossible(cha, new Position(3, 7), new Position(5, 9)));
		// With a HAN Zol on (4,8) the Cha may take it but can no longer pass along the diagonal to
		// (5,9).
		b._xy[4][8] = new Stone(Stone.ZOL, Stone.HAN);
		assertTrue(b.moveIsPossible(cha, new Position(3, 7), new Position(4, 8)));
		assertFalse(b.moveIsPossible(cha, new Position(3, 7), new Position(5, 9)));
	}

	@Test
	public void poNeedsAScreenThatIsNoPoAndNeverTakesAPo() {
		Board b = empty();
		b._xy[4][4] = new Stone(Stone.PO, Stone.CHO);
		b._xy[4][3] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[4][1] = new Stone(Stone.CHA, Stone.HAN);
		b._xy[2][4] = new Stone(Stone.ZOL, Stone.HAN);
		b._xy[0][4] = new Stone(Stone.PO, Stone.HAN);
		b._xy[6][4] = new Stone(Stone.PO, Stone.HAN);
		// Up, the own Zol screens (4,2) and the HAN Cha on (4,1); left, the HAN Zol screens (1,4)
		// but the Po on (0,4) can't be taken; right, the Po on (6,4) is no screen; down, no screen
		// means no target.
		assertEquals("[(1,4), (4,1), (4,2)]", moves(b, 4, 4));

		// The palace diagonals follow the same rules.
		b = empty();
		b._xy[3][7] = new Stone(Stone.PO, Stone.CHO);
		b._xy[4][8] = new Stone(Stone.PO, Stone.CHO);
		assertEquals("[]", moves(b, 3, 7));
		b._xy[4][8] = new Stone(Stone.MA, Stone.CHO);
		b._xy[5][9] = new Stone(Stone.PO, Stone.HAN);
		assertEquals("[]", moves(b, 3, 7));
		b._xy[5][9] = new Stone(Stone.CHA, Stone.HAN);
		assertEquals("[(5,9)]", moves(b, 3, 7));
	}

	@Test
	public void maAndSangAreBlockedByAStoneOnTheLeg() {
		Board b = empty();
		b._xy[4][5] = new Stone(Stone.MA, Stone.CHO);
		b._xy[4][4] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[6][6] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[2][6] = new Stone(Stone.ZOL, Stone.HAN);
		// The own Zol on (4,4) blocks both upward jumps, the own Zol on (6,6) removes that target,
		// and (2,6) is a capture.
		assertEquals("[(2,4), (2,6), (3,7), (5,7), (6,4)]", moves(b, 4, 5));

		b = empty();
		b._xy[4][5] = new Stone(Stone.SANG, Stone.CHO);
		b._xy[4][4] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[3][7] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[7][7] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[1][3] = new Stone(Stone.ZOL, Stone.HAN);
		// Both upward moves are blocked on (4,4); (2,8) is blocked by the own Zol on (3,7) on its
		// path, (7,7) holds an own Zol, and (1,3) is a capture.
		assertEquals("[(1,3), (1,7), (6,8), (7,3)]", moves(b, 4, 5));
	}

	@Test
	public void zolGoesForwardOrSidewaysOnly() {
		Board b = empty();
		b._xy[3][2] = new Stone(Stone.ZOL, Stone.CHO);
		b._xy[5][7] = new Stone(Stone.ZOL, Stone.HAN);
		// CHO goes forward towards smaller y, HAN towards larger y; neither gets a cell behind it,
		// and the diagonal steps (4,1) and (4,8) are expected too.
		assertEquals("[(2,2), (3,1), (4,1), (4,2)]", moves(b, 3, 2));
		assertEquals("[(4,7), (4,8), (5,8), (6,7)]", moves(b, 5, 7));
	}

	@Test
	public void copyEqualsHashCodeAndToStringAgree() {
		Board a = new Board();
		Board c = new Board(a);
		assertTrue(c.equals(a));
		assertEquals(a.hashCode(), c.hashCode());
		assertEquals(a.toString(), c.toString());
		// Board's hashCode is expected to equal the hash of its toString().
		assertEquals(a.toString().hashCode(), a.hashCode());

		// Changing a stone in the copy must leave a unchanged, so the copy must not share that
		// stone with a.
		c._xy[0][0]._color = Stone.CHO;
		assertTrue(a.equals(new Board()));
		assertFalse(c.equals(a));
		assertNotEquals(a.hashCode(), c.hashCode());
		assertNotEquals(a.toString(), c.toString());
	}
}
