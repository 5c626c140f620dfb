/*
 * Holds a 9-by-10 grid of stones and computes, for a stone at a given position, the target
 * positions its type allows. getPossibleMoves dispatches on the stone's type to one private
 * generator per type. Each generator builds a fresh Vector of Position objects by reading the
 * shared _xy grid and never writes to it. A target is added when the cell is free or holds a stone
 * of the other color, so captures and plain moves come out the same way. moveIsPossible searches
 * that list, while equals, hashCode and toString walk every cell row by row.
 */
import java.util.Vector;

public class Board {

	/**
	 * Indexed [x][y] with x 0..8 and y 0..9. Both constructors fill every cell, so an empty cell
	 * is a Stone of type FREE rather than null, which every move generator relies on when it reads
	 * _type with no null check.
	 */
	Stone [][] _xy = new Stone [9][10];

	public Board() {

		// Rows are y and columns are x, so this table is read as _initial[y][x]. Type 0 is an
		// empty cell.
		int [] [] _initial = {
				{3,5,6,2,0,2,5,6,3}, 
				{0,0,0,0,1,0,0,0,0}, 
				{0,4,0,0,0,0,0,4,0}, 
				{7,0,7,0,7,0,7,0,7},
				{0,0,0,0,0,0,0,0,0}, 
				{0,0,0,0,0,0,0,0,0},  
				{7,0,7,0,7,0,7,0,7}, 
				{0,4,0,0,0,0,0,4,0}, 
				{0,0,0,0,1,0,0,0,0}, 
				{3,5,6,2,0,2,5,6,3} };

		for (int j = 0 ; j < 10 ; j++) {
			for (int i = 0 ; i < 9 ; i++) {
				// Rows with y greater than 4 get color true, so rows 5 to 9 belong to one side and
				// rows 0 to 4 to the other. Empty cells get a color too, but the move generators
				// test FREE before they look at color.
				_xy[i][j] = new Stone(_initial[j][i], j > 4);
			}

		}

	}

	public Board(Board b) {
		for (int j = 0 ; j < 10 ; j++) {
			for (int i = 0 ; i < 9 ; i++) {
				// Each cell gets a new Stone built from the source's type and color, so replacing
				// or changing a stone in one board leaves the other board's cells untouched.
				_xy[i][j] = new Stone(b._xy[i][j]._type, b._xy[i][j]._color);
			}
		}

	}

	public boolean equals(Board other) {
		for (int j = 0 ; j < 10 ; j++) {
			for (int i = 0 ; i < 9 ; i++) {
				// Walks in the same y-then-x order as construction and returns at the first pair
				// that isEqual rejects; other must have every cell filled, or this throws.
				if(!_xy[i][j].isEqual(other._xy[i][j])) {
					return false;
				}
			}
		}
		return true;
	}

	public int hashCode() {
		String str = new String();
		for (int j = 0 ; j < 10 ; j++) {
			for (int i = 0 ; i < 9 ; i++) {
				if(_xy[i][j]._type == Stone.FREE) {
					str = str + 0;
				}
				else {
					// A free cell adds 0, a stone of color false adds its type, and a stone of
					// color true adds type plus 10. The initial board's first row gives 356202563
					// and its last row 13151612012151613, so boards with the same types and colors
					// on occupied cells build the same string and hash.
					str = str + (!_xy[i][j]._color ? _xy[i][j]._type : _xy[i][j]._type+10 );
				}
			}
		}
		return str.hashCode();
	}

	public String toString() {
		String str = new String();
		for (int j = 0 ; j < 10 ; j++) {
			for (int i = 0 ; i < 9 ; i++) {
				if(_xy[i][j]._type == Stone.FREE) {
					str = str + 0;
				}
				else {
					// Same per-cell encoding as hashCode, so this text is exactly the string whose
					// hash hashCode returns.
					str = str + (!_xy[i][j]._color ? _xy[i][j]._type : _xy[i][j]._type+10 );
				}
			}
		}
		return str;
	}

	/**
	 * from is where the stone stands and to is the target. The stone's type must be 1..7, because
	 * getPossibleMoves returns null otherwise and size() would then throw.
	 */
	public boolean moveIsPossible(Stone stone, Position from, Position to) {
		Vector _v = getPossibleMoves(stone, from);
		int n = _v.size();
		for(int i = 0 ; i < n ; i++) {
			// Positions are compared with Position.isEqual, so the answer reflects the board as it
			// stands at the moment of the call.
			if(((Position)_v.elementAt(i)).isEqual(to)) return true;			
		}
		return false;
	}
	public Vector getPossibleMoves(Stone stone, Position p) {

		// Types not named below, including FREE, fall through to null, so callers must pass a
		// stone that actually stands on a cell.
		switch(stone._type) {
		case Stone.JANG:  /*장*/return getPossibleMovesForJang(stone, p);
		case Stone.SA: /* 사*/ return getPossibleMovesForSa(stone, p);
		case Stone.CHA:  /* 차*/return getPossibleMovesForCha(stone, p);
		case Stone.PO: /* 포*/ return getPossibleMovesForPo(stone, p); 
		case Stone.MA: /* 마*/ return getPossibleMovesForMa(stone, p); 
		case Stone.SANG: /* 상*/ return getPossibleMovesForSang(stone, p);
		case Stone.ZOL: /* 졸*/ return getPossibleMovesForZol(stone, p);  
		}
		return null;
	}
	private Vector getPossibleMovesForJang(Stone stone, Position p) {
		Vector _v = new Vector();

		// One orthogonal step. The check below keeps the target inside a palace.
		int [][] _steps = {{-1,0},{1,0},{0,-1},{0,1}};


		for(int i = 0; i < _steps.length; i++) {
			int u = p._x+_steps[i][0];
			int v = p._y+_steps[i][1];
			// The two rectangles, x 3..5 with y 0..2 or 7..9, are the palaces. The test does not
			// check which palace, but a single step from one can never reach the other. Example:
			// from (4,0) the step to (4,-1) fails the bounds and the other three pass.
			if((u >= 3 && v >= 0 &&   u <= 5 && v <= 2) || (u >= 3 && v >= 7 &&  u <= 5 && v <= 9)) {
				if((_xy[u][v]._type == Stone.FREE) || (_xy[u][v]._color != stone._color)) {
					_v.addElement(new Position(u,v));
				}
			}
		}
		// Diagonal steps exist only along palace diagonals. Each corner moves one step toward its
		// center (4,1) or (4,8), for example (3,7) to (4,8), and the center block below adds all
		// four corners. A corner and the center never produce the same target twice.
		if((p._x==3 && p._y==0)||(p._x==3 && p._y==7)){
			if((_xy[p._x+1][p._y+1]._type == Stone.FREE) || (_xy[p._x+1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y+1));
			}
		}
		if((p._x==3 && p._y==2)||(p._x==3 && p._y==9)){
			if((_xy[p._x+1][p._y-1]._type == Stone.FREE) || (_xy[p._x+1][p._y-1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y-1));
			}
		}
		if((p._x==5 && p._y==0)||(p._x==5 && p._y==7)){
			if((_xy[p._x-1][p._y+1]._type == Stone.FREE) || (_xy[p._x-1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x-1,p._y+1));
			}
		}
		if((p._x==5 && p._y==2)||(p._x==5 && p._y==9)){
			if((_xy[p._x-1][p._y-1]._type == Stone.FREE) || (_xy[p._x-1][p._y-1]._color != stone._color)) {
				_v.addElement(new Position(p._x-1,p._y-1));
			}
		}
		if((p._x==4 && p._y==1) || (p._x==4 && p._y==8)) {
			if((_xy[p._x+1][p._y+1]._type == Stone.FREE) || (_xy[p._x+1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y+1));
			}			
			if((_xy[p._x+1][p._y-1]._type == Stone.FREE) || (_xy[p._x+1][p._y-1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y-1));
			}
			if((_xy[p._x-1][p._y+1]._type == Stone.FREE) || (_xy[p._x-1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x-1,p._y+1));
			}
			if((_xy[p._x-1][p._y-1]._type == Stone.FREE) || (_xy[p._x-1][p._y-1]._color != stone._color)) {		
				_v.addElement(new Position(p._x-1,p._y-1));
			}
		}
		return _v;

	}
	private Vector getPossibleMovesForSa(Stone stone, Position p) {
		//there is no regarding turn in all of moves
		Vector _v = getPossibleMovesForJang(stone, p);

		return _v;

	}
	private Vector getPossibleMovesForCha(Stone stone, Position p) {
		Vector _v = new Vector();
		// Each of the four rays walks outward to the board edge, adding free cells and stopping at
		// the first stone, which is added only when its color differs.
		int x = p._x+1;
		while(x <= 8) {
			if(_xy[x][p._y]._type == Stone.FREE)	_v.addElement(new Position(x, p._y));
			else {
				if(_xy[x][p._y]._color != stone._color) {
					_v.addElement(new Position(x, p._y));
					break;
				}
				else break;
			}
			x++;
		}
		x = p._x-1;
		while(x >= 0) {
			if(_xy[x][p._y]._type == Stone.FREE)	_v.addElement(new Position(x, p._y));
			else {
				if(_xy[x][p._y]._color != stone._color) {
					_v.addElement(new Position(x, p._y));
					break;
				}
				else break;
			}
			x--;
		}

		int y = p._y+1;

		while(y <= 9) {
			if(_xy[p._x][y]._type == Stone.FREE)	_v.addElement(new Position(p._x, y));
			else {
				if(_xy[p._x][y]._color != stone._color) {
					_v.addElement(new Position(p._x, y));
					break;
				}
				else break;
			}
			y++;
		}
		y = p._y-1;

		while(y >= 0) {
			if(_xy[p._x][y]._type == Stone.FREE)	_v.addElement(new Position(p._x, y));
			else {
				if(_xy[p._x][y]._color != stone._color) {
					_v.addElement(new Position(p._x, y));
					break;
				}
				else {
					break;
				}
			}
			y--;
		}

		// Palace diagonals work like a short ray. From a corner, a free center lets the ray
		// continue to the opposite corner: from (3,7) with (4,8) free and (5,9) empty or enemy,
		// both are added. An enemy on the center is added alone, and a friendly one blocks both.
		if((p._x==3 && p._y==0)||(p._x==3 && p._y==7)){
			if(_xy[p._x+1][p._y+1]._type == Stone.FREE) { 	
				_v.addElement(new Position(p._x+1,p._y+1));
				if((_xy[p._x+2][p._y+2]._type == Stone.FREE) || (_xy[p._x+2][p._y+2]._color != stone._color))  _v.addElement(new Position(p._x+2,p._y+2));
			}
			else if(_xy[p._x+1][p._y+1]._color != stone._color) {
				_v.addElement(new Position(p._x+1,p._y+1));				
			}
		}
		if((p._x==3 && p._y==2)||(p._x==3 && p._y==9)){
			if((_xy[p._x+1][p._y-1]._type == Stone.FREE))	{
				_v.addElement(new Position(p._x+1,p._y-1));
				if((_xy[p._x+2][p._y-2]._type == Stone.FREE) || (_xy[p._x+2][p._y-2]._color != stone._color)) _v.addElement(new Position(p._x+2,p._y-2));

			}
			else if(_xy[p._x+1][p._y-1]._color != stone._color){	 
				_v.addElement(new Position(p._x+1,p._y-1));				
			}
		}
		if((p._x==5 && p._y==0)||(p._x==5 && p._y==7)){
			if((_xy[p._x-1][p._y+1]._type == Stone.FREE))	{
				_v.addElement(new Position(p._x-1,p._y+1));
				if((_xy[p._x-2][p._y+2]._type == Stone.FREE )|| (_xy[p._x-2][p._y+2]._color != stone._color)) _v.addElement(new Position(p._x-2,p._y+2));
			}
			else if(_xy[p._x-1][p._y+1]._color != stone._color) {
				_v.addElement(new Position(p._x-1,p._y+1));			
			}
		}
		if((p._x==5 && p._y==2)||(p._x==5 && p._y==9)){
			if((_xy[p._x-1][p._y-1]._type == Stone.FREE ))	{
				_v.addElement(new Position(p._x-1,p._y-1));
				if((_xy[p._x-2][p._y-2]._type == Stone.FREE ) || (_xy[p._x-2][p._y-2]._color != stone._color))_v.addElement(new Position(p._x-2,p._y-2));
			}
			else if(_xy[p._x-1][p._y-1]._color != stone._color) {	 
				_v.addElement(new Position(p._x-1,p._y-1));		
			}
		}
		// From a center every corner is one step away, so only the free-or-enemy test applies.
		if((p._x==4 && p._y==1) || (p._x==4 && p._y==8)) {
			if((_xy[p._x+1][p._y+1]._type == Stone.FREE) || (_xy[p._x+1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y+1));
			}			
			if((_xy[p._x+1][p._y-1]._type == Stone.FREE) || (_xy[p._x+1][p._y-1]._color != stone._color)) {
				_v.addElement(new Position(p._x+1,p._y-1));
			}
			if((_xy[p._x-1][p._y+1]._type == Stone.FREE) || (_xy[p._x-1][p._y+1]._color != stone._color)) {
				_v.addElement(new Position(p._x-1,p._y+1));
			}
			if((_xy[p._x-1][p._y-1]._type == Stone.FREE) || (_xy[p._x-1][p._y-1]._color != stone._color)) {
				_v.addElement(new Position(p._x-1,p._y-1));
			}
		}
		return _v;

	}
	private Vector getPossibleMovesForPo(Stone stone, Position p) {

		Vector _v = new Vector();
		// Becomes true once the first stone in a ray has been taken as the screen; it is reset
		// before each of the other three rays.
		boolean _nextToPo = false;

		//====================right position========================
		for(int x = p._x+1 ; x <= 8; x++) {

			if(_xy[x][p._y]._type != Stone.FREE) {					//there is a Stone
				// A Po ends the ray whether it would be the screen or the target, so this
				// generator never jumps over a Po or lands on one.
				if(_xy[x][p._y]._type == Stone.PO) break;
				// After the screen, the next stone ends the ray and is added only if its color
				// differs, while the free cells between were added on the way. Example: Po at x 0,
				// screen at x 2, free cells 3 and 4, enemy at 5, so the right ray adds 3, 4 and 5.
				// Cells before the screen are never added.
				if(_nextToPo) {
					if(_xy[x][p._y]._color != stone._color)	_v.addElement(new Position(x, p._y));
					break;
				}
				_nextToPo = true;
			}
			else if(_nextToPo) {					//a screen stone was already jumped
				_v.addElement(new Position(x, p._y));

			}		
		} 
		//=========================left position=============================
		_nextToPo = false;
		for(int x = p._x-1 ; x >= 0; x--) {
			if(_xy[x][p._y]._type != Stone.FREE) {					//there is a Stone
				if(_xy[x][p._y]._type == Stone.PO) break;
				if(_nextToPo) {
					if(_xy[x][p._y]._color != stone._color)	_v.addElement(new Position(x, p._y));
					break;
				}
				_nextToPo = true;
			}
			else if(_nextToPo) {					//a screen stone was already jumped
				_v.addElement(new Position(x, p._y));
			}
		} 

		//=========================lower position=============================
		_nextToPo = false;

		for(int y = p._y+1 ; y <= 9; y++) {
			if(_xy[p._x][y]._type != Stone.FREE) {					//there is a Stone
				if(_xy[p._x][y]._type == Stone.PO) break;
				if(_nextToPo) {
					if(_xy[p._x][y]._color != stone._color)	_v.addElement(new Position(p._x, y));

					break;
				}
				_nextToPo = true;
			}
			else if(_nextToPo) {					//a screen stone was already jumped
				_v.addElement(new Position(p._x, y));
			}
		} 
		//=========================upper position================================

		_nextToPo = false;
		for(int y = p._y-1 ; y >= 0; y--) {
			if(_xy[p._x][y]._type != Stone.FREE) {					//there is a Stone
				if(_xy[p._x][y]._type == Stone.PO) break;
				if(_nextToPo) {
					if(_xy[p._x][y]._color != stone._color)	_v.addElement(new Position(p._x, y));
					break;
				}
				_nextToPo = true;
			}
			else if(_nextToPo) {					//a screen stone was already jumped
				_v.addElement(new Position(p._x, y));
			}
		} 

		// Jumps from a corner over an occupied center to the opposite corner. As in the ray
		// checks above, the screen must not be a Po and a Po is never captured.
		if((p._x==3 && p._y==0)||(p._x==3 && p._y==7)){
			if(_xy[p._x+1][p._y+1]._type != Stone.FREE && _xy[p._x+1][p._y+1]._type != Stone.PO) { 	
				if((_xy[p._x+2][p._y+2]._type == Stone.FREE) || (_xy[p._x+2][p._y+2]._color != stone._color && _xy[p._x+2][p._y+2]._type != Stone.PO))_v.addElement(new Position(p._x+2,p._y+2));
			}
		}
		if((p._x==3 && p._y==2)||(p._x==3 && p._y==9)){
			if(_xy[p._x+1][p._y-1]._type != Stone.FREE && _xy[p._x+1][p._y-1]._type != Stone.PO)	{
				if((_xy[p._x+2][p._y-2]._type == Stone.FREE) || (_xy[p._x+2][p._y-2]._color != stone._color && _xy[p._x+2][p._y-2]._type != Stone.PO)) _v.addElement(new Position(p._x+2,p._y-2));
			}
		}
		if((p._x==5 && p._y==0)||(p._x==5 && p._y==7)){
			if(_xy[p._x-1][p._y+1]._type != Stone.FREE && _xy[p._x-1][p._y+1]._type != Stone.PO)	{
				if((_xy[p._x-2][p._y+2]._type == Stone.FREE )|| (_xy[p._x-2][p._y+2]._color != stone._color && _xy[p._x-2][p._y+2]._type != Stone.PO)) _v.addElement(new Position(p._x-2,p._y+2));
			}
		}
		if((p._x==5 && p._y==2)||(p._x==5 && p._y==9)){
			if(_xy[p._x-1][p._y-1]._type != Stone.FREE && _xy[p._x-1][p._y-1]._type != Stone.PO )	{
				if((_xy[p._x-2][p._y-2]._type == Stone.FREE ) || (_xy[p._x-2][p._y-2]._color != stone._color && _xy[p._x-2][p._y-2]._type != Stone.PO))_v.addElement(new Position(p._x-2,p._y-2));
			}
		}
		return _v;

	}

	private Vector getPossibleMovesForMa(Stone stone, Position p) {
		Vector _v = new Vector();

		//===================vertical==============
		if(p._y-2 >= 0 && _xy[p._x][p._y-1]._type == Stone.FREE) {
			if(p._x-1 >= 0) {
				if((_xy[p._x-1][p._y-2]._type == Stone.FREE )|| (_xy[p._x-1][p._y-2]._color != stone._color)) _v.addElement(new Position(p._x-1,p._y-2));
			}
			if(p._x+1 <= 8) {	
				if((_xy[p._x+1][p._y-2]._type == Stone.FREE ) || (_xy[p._x+1][p._y-2]._color != stone._color))_v.addElement(new Position(p._x+1,p._y-2));
			}
		}
		if(p._y+2 <= 9 && _xy[p._x][p._y+1]._type == Stone.FREE) {
			if(p._x-1 >= 0) {
				if((_xy[p._x-1][p._y+2]._type == Stone.FREE ) || (_xy[p._x-1][p._y+2]._color != stone._color))_v.addElement(new Position(p._x-1,p._y+2));			}
			if(p._x+1 <= 8) {
				if((_xy[p._x+1][p._y+2]._type == Stone.FREE )|| (_xy[p._x+1][p._y+2]._color != stone._color))_v.addElement(new Position(p._x+1,p._y+2));
			}
		}
		//===================horizontal============
		if(p._x-2 >= 0 && _xy[p._x-1][p._y]._type == Stone.FREE) {
			if(p._y-1 >= 0) {
				if((_xy[p._x-2][p._y-1]._type == Stone.FREE )|| (_xy[p._x-2][p._y-1]._color != stone._color)) _v.addElement(new Position(p._x-2,p._y-1));				}
			if(p._y+1 <= 9) {
				if((_xy[p._x-2][p._y+1]._type == Stone.FREE )|| (_xy[p._x-2][p._y+1]._color != stone._color)) _v.addElement(new Position(p._x-2,p._y+1));				}
		}
		if(p._x+2 <= 8 && _xy[p._x+1][p._y]._type == Stone.FREE)  {
			if(p._y-1 >= 0	) {
				if(((_xy[p._x+2][p._y-1]._type == Stone.FREE )|| (_xy[p._x+2][p._y-1]._color != stone._color)))_v.addElement(new Position(p._x+2,p._y-1));
			}

			if(p._y+1 <= 9) {
				if(((_xy[p._x+2][p._y+1]._type == Stone.FREE )|| (_xy[p._x+2][p._y+1]._color != stone._color)))_v.addElement(new Position(p._x+2,p._y+1));			
			}
		}

		return _v;

	}
	private Vector getPossibleMovesForSang(Stone stone, Position p) {
		Vector _v = new Vector();
		// Each target needs the orthogonal neighbour free, then the diagonal cell beyond it free,
		// and the target at offsets 2 and 3 free or enemy. Bounds are tested on the outermost
		// offset only, since the nearer cells lie between it and p. From the initial (2,0), only
		// the downward branch opens, but (1,2) holds a stone and (4,3) holds a same-color stone,
		// so nothing is added.
		if(p._y-3 >= 0 && _xy[p._x][p._y-1]._type == Stone.FREE ) {
			if(p._x-2 >= 0) {
				if(_xy[p._x-1][p._y-2]._type == Stone.FREE && ((_xy[p._x-2][p._y-3]._type == Stone.FREE )|| (_xy[p._x-2][p._y-3]._color != stone._color)))	_v.addElement(new Position(p._x-2,p._y-3));
			}
			if(p._x+2 <= 8) {
				if(_xy[p._x+1][p._y-2]._type == Stone.FREE && ((_xy[p._x+2][p._y-3]._type == Stone.FREE )|| (_xy[p._x+2][p._y-3]._color != stone._color)))	_v.addElement(new Position(p._x+2,p._y-3));
			}
		}
		if(p._y+3 <= 9 && _xy[p._x][p._y+1]._type == Stone.FREE) {	
			if(p._x-2 >= 0) {
				if(_xy[p._x-1][p._y+2]._type == Stone.FREE && ((_xy[p._x-2][p._y+3]._type == Stone.FREE )|| (_xy[p._x-2][p._y+3]._color != stone._color)))	_v.addElement(new Position(p._x-2,p._y+3));
			}
			if(p._x+2 <= 8) {
				if(_xy[p._x+1][p._y+2]._type == Stone.FREE && ((_xy[p._x+2][p._y+3]._type == Stone.FREE )|| (_xy[p._x+2][p._y+3]._color != stone._color)))	_v.addElement(new Position(p._x+2,p._y+3));				
			}
		}
		if(p._x-3 >= 0 && _xy[p._x-1][p._y]._type == Stone.FREE) {

			if(p._y-2 >= 0) {
				if(_xy[p._x-2][p._y-1]._type == Stone.FREE && ((_xy[p._x-3][p._y-2]._type == Stone.FREE )|| (_xy[p._x-3][p._y-2]._color != stone._color)))	_v.addElement(new Position(p._x-3,p._y-2));				
			}
			if(p._y+2 <= 9) {
				if(_xy[p._x-2][p._y+1]._type == Stone.FREE && ((_xy[p._x-3][p._y+2]._type == Stone.FREE )|| (_xy[p._x-3][p._y+2]._color != stone._color)))	_v.addElement(new Position(p._x-3,p._y+2));
			}
		}
		if(p._x+3 <= 8 && _xy[p._x+1][p._y]._type == Stone.FREE) {			
			if(p._y-2 >= 0)  {
				if(_xy[p._x+2][p._y-1]._type == Stone.FREE && ((_xy[p._x+3][p._y-2]._type == Stone.FREE )|| (_xy[p._x+3][p._y-2]._color != stone._color))) _v.addElement(new Position(p._x+3,p._y-2));
			}
			if(p._y+2 <= 9)  {
				if(_xy[p._x+2][p._y+1]._type == Stone.FREE && ((_xy[p._x+3][p._y+2]._type == Stone.FREE) || (_xy[p._x+3][p._y+2]._color != stone._color))) _v.addElement(new Position(p._x+3,p._y+2));
			}
		}	

		return _v;

	}

	private Vector getPossibleMovesForZol(Stone stone, Position p) {

		Vector _v = new Vector();

		int [][] _steps = {{-1,0},{1,0},{0,-1},{0,1}};

		// a soldier never moves backwards: color true moves toward y = 0, color false toward y = 9
		for(int i = 0; i < _steps.length; i++) {
			int u = p._x+_steps[i][0];
			int v = p._y+_steps[i][1];
			// In-bounds targets that are free or enemy are then filtered by direction: color true
			// needs v not above p._y and color false needs v not below it. Sideways steps, where v
			// equals p._y, pass for both.
			if(u >= 0 && v >= 0 &&  u <= 8 && v <= 9) {
				if((_xy[u][v]._type == Stone.FREE) || (_xy[u][v]._color != stone._color)) {
					if(stone._color && p._y >= v) {
						_v.addElement(new Position(u,v));
					}
					else if(!stone._color && p._y <= v) {
						_v.addElement(new Position(u,v));
					}
				}
			}
		}

		// Diagonal palace moves follow the same direction. Color false only goes from the corners
		// at y 0 or 7 toward the center, and color true only from the corners at y 2 or 9.
		if(!stone._color) {
			if((p._x==3 && p._y==0)||(p._x==3 && p._y==7)){
				if((_xy[p._x+1][p._y+1]._type == Stone.FREE) || (_xy[p._x+1][p._y+1]._color != stone._color)) {
					_v.addElement(new Position(p._x+1,p._y+1));
				}

			}
			if((p._x==5 && p._y==0)||(p._x==5 && p._y==7)){
				if((_xy[p._x-1][p._y+1]._type == Stone.FREE) || (_xy[p._x-1][p._y+1]._color != stone._color)) {
					_v.addElement(new Position(p._x-1,p._y+1));
				}

			}

		}
		if(stone._color) {
			if((p._x==3 && p._y==2)||(p._x==3 && p._y==9)){
				if((_xy[p._x+1][p._y-1]._type == Stone.FREE) || (_xy[p._x+1][p._y-1]._color != stone._color)) {
					_v.addElement(new Position(p._x+1,p._y-1));
				}
			}
			if((p._x==5 && p._y==2)||(p._x==5 && p._y==9)){
				if((_xy[p._x-1][p._y-1]._type == Stone.FREE) || (_xy[p._x-1][p._y-1]._color != stone._color)) {
					_v.addElement(new Position(p._x-1,p._y-1));
				}
			}			
		}
		// From a center each color gets only the two forward corners, for example color true at
		// (4,8) may go to (5,7) and (3,7).
		if((p._x==4 && p._y==1) || (p._x==4 && p._y==8)) {
			if(!stone._color) {
				if((_xy[p._x+1][p._y+1]._type == Stone.FREE) || (_xy[p._x+1][p._y+1]._color != stone._color)) {
					_v.addElement(new Position(p._x+1,p._y+1));
				}			
				if((_xy[p._x-1][p._y+1]._type == Stone.FREE) || (_xy[p._x-1][p._y+1]._color != stone._color)) {
					_v.addElement(new Position(p._x-1,p._y+1));
				}
			}
			if(stone._color) {
				if((_xy[p._x+1][p._y-1]._type == Stone.FREE) || (_xy[p._x+1][p._y-1]._color != stone._color)) {
					_v.addElement(new Position(p._x+1,p._y-1));
				}
				if((_xy[p._x-1][p._y-1]._type == Stone.FREE) || (_xy[p._x-1][p._y-1]._color != stone._color)) {
					_v.addElement(new Position(p._x-1,p._y-1));
				}
			}
		}

		return _v;

	}

}
