import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;

/**
 * The human plays CHO by dragging stones, and the computer answers as HAN straight after every
 * legal move.
 */
public class JangKi extends Applet {
	/**
	 * Cell size in pixels. The board is 9 x 48 = 432 wide and 10 x 38 = 380 tall, with a 30 px
	 * button strip below it.
	 */
	int _xoff = 48;
	int _yoff = 38;
	/**
	 * Indexed as [color ? 0 : 1][type - 1], so CHO uses row 0.
	 */
	Image _stoneimg[][] = new Image[2][7] ;
	Image _offimage, _backimage, _dragimage;
	boolean _dragging = false ;
	Position _drag_pos;
	Stone _drager;
	int _mx, _my;
	boolean _end;
	Button _undoB;

	// Undo를 위해 이전 상태를 저장할 변수들
	Position hpos1, hpos2, cpos1, cpos2;
	int htype1, htype2, ctype1, ctype2;

	Board _board;

	public String getAppletInfo() {
		return "JangKi Applet By Sam Lee";
	}

	public void init() {
		_board = new Board();
		_end = false;

		resize(_xoff * 9, _yoff * 10 + 30);
		// This order must match the Stone constants JANG=1 .. ZOL=7, because images are looked up
		// with type - 1.
		String name[] = {"jang", "sa", "cha", "po", "ma", "sang", "zol"};
		// 처음에 모든 image를 얻어와 놓는다.
		for (int i = 0 ; i <7 ; i++) {
			_stoneimg[0][i] = this.getImage(this.getCodeBase(),
					"Images/" + name[i] + "1.gif");
			_stoneimg[1][i] = this.getImage(this.getCodeBase(),
					"Images/" + name[i] + "2.gif");
		}

		// 보드 아래의 command button
		Panel botPanel = new Panel();
		botPanel.setLayout(new BorderLayout());

		Container panel = new Panel();
		panel.setLayout(new GridLayout(1, 2));
		panel.add(new Button("New Game"));
		_undoB = new Button("Undo");
		panel.add(_undoB);
		_undoB.disable() ;		// 수를 두기 전에는 undo 하지 못하게 한다 

		botPanel.add("Center", panel);
		// With no layout manager, the button strip is placed by hand at y = 380.
		this.setLayout(null);
		botPanel.reshape(0, _yoff * 10, _xoff * 9, 30);
		this.add(botPanel);
	}

	public void start() {
	}

	public void paint(Graphics g) {
		this.update(g);
	}

	/**
	 * Everything goes through off-screen images and the background is never cleared, which avoids
	 * flicker.
	 */
	public void update(Graphics g) {
		// drag중에는 화면을 만들어서 떨리지 않게 한다.
		if (_dragging) {
			Graphics offGKG = _backimage.getGraphics();

			// off-Screen 버퍼에 board를 그린다.
			offGKG.drawImage(_offimage, 0, 0, this);
			// Half a cell back, so the stone is centred on the cursor.
			offGKG.drawImage(_dragimage, _mx - _xoff / 2, _my - _yoff / 2, this);

			// off-screen 버퍼를 screen에 그린다.
			g.drawImage(_backimage, 0, 0, this);
			offGKG.dispose();
		}
		else {
			updateBoard();
			g.drawImage(_offimage, 0, 0, this);
		}
	}

	// board위에 있는 X자 표시
	private void drawX(Graphics g, int x, int y, int type) {
		// 48 / 10 gives 4 px.
		int rad = _xoff / 10;
		// 가운데
		if (type == 0) {
			g.drawLine(x - rad, y - rad, x + rad, y + rad);
			g.drawLine(x - rad, y + rad, x + rad, y - rad);
		}
		// 모서리
		else {
			// 오른쪽
			if(type < 0) {
				g.drawLine(x, y, x + rad, y - rad);
				g.drawLine(x, y, x + rad, y + rad);
			}
			// 왼쪽
			else {
				g.drawLine(x, y, x - rad, y - rad);
				g.drawLine(x, y, x - rad, y + rad);
			}
		}
	}

	// board를 그린다. 격을 centering하기 위해 위치를 옮기고 칠한다.
	private void drawBoard(Graphics g) {
		// Lines run through the cell centres, 24 px and 19 px in from each cell corner.
		int x_offset = _xoff / 2, y_offset = _yoff / 2;

		g.setColor(new Color(180, 120, 0)) ;
		g.fillRect(0, 0, _xoff * 9, _yoff * 10);
		g.setColor(Color.black);

		// vertical line
		for (int i = 0 ; i < 9 ; i++) {
			g.drawLine(x_offset + _xoff * i, y_offset,
					x_offset + _xoff * i, y_offset + _yoff * 9);
		}
		// horizontal line
		for (int i = 0 ; i < 10 ; i++) {
			g.drawLine(x_offset, y_offset + _yoff * i,
					x_offset + _xoff * 8, y_offset + _yoff * i);
		}
		// 위쪽 궁의 대각선
		g.drawLine(x_offset + _xoff * 3, y_offset,
				x_offset + _xoff * 5, y_offset + _yoff * 2);
		g.drawLine(x_offset + _xoff * 3, y_offset + _yoff * 2,
				x_offset + _xoff * 5, y_offset);
		// 아래쪽 궁의 대각선
		g.drawLine(x_offset + _xoff * 3, y_offset + _yoff * 7,
				x_offset + _xoff * 5, y_offset + _yoff * 9);
		g.drawLine(x_offset + _xoff * 3, y_offset + _yoff * 9,
				x_offset + _xoff * 5, y_offset + _yoff * 7);

		drawX(g, x_offset, y_offset + _yoff * 3, -1);
		drawX(g, x_offset, y_offset + _yoff * 6, -1);
		for (int i = 2 ; i <= 6 ; i += 2) {
			drawX(g, x_offset + _xoff * i, y_offset + _yoff * 3, 0);
			drawX(g, x_offset + _xoff * i, y_offset + _yoff * 6, 0);
		}
		drawX(g, x_offset + _xoff * 8, y_offset + _yoff * 3, 1);
		drawX(g, x_offset + _xoff * 8, y_offset + _yoff * 6, 1);
	}

	// board를 갱신한다.
	private void updateBoard() {

		Stone stone;
		Dimension d = size();

		// Both buffers are made once, at the applet's size on first paint.
		if (_offimage == null) {
			_offimage = this.createImage(d.width, d.height);
			_backimage = this.createImage(d.width, d.height);
		}
		Graphics offGKG = _offimage.getGraphics();

		// off-Screen 버퍼에 board를 그린다.
		offGKG.setColor(this.getBackground());
		offGKG.fillRect(0, 0, d.width, d.height);

		drawBoard(offGKG);
		for (int y = 0 ; y < 10 ; y++) {
			for (int x = 0 ; x < 9 ; x++) {
				stone = _board._xy[x][y];
				if (stone._type != Stone.FREE)
					offGKG.drawImage(_stoneimg[stone._color ? 0 : 1][stone._type - 1],
							x * _xoff + 6, y * _yoff, this);
			}
		}
		offGKG.dispose();
	}

	public boolean mouseDown(Event e, int x, int y) {
		// End 일때에는 어떤 동작도 취하지 않는다.
		if (_end) return true ;

		// 판의 영역 바깥을 클릭하면 아무 일도 하지 않는다.
		if (x >= _xoff * 9 || x < 0 ||  y >= _yoff * 10 || y < 0)
			return true;

		// A placeholder for the emptied source square; its color is never read while its type is
		// FREE.
		Stone tmp_stone = new Stone(Stone.FREE, Stone.HAN);
		// 클릭한 위치의 stone
		Stone picked = _board._xy[x / _xoff][y / _yoff];

		// 클릭한 자리에 돌이 없거나, CHO 돌이 아니면 움직일 수 없다.
		if (picked._type == Stone.FREE || picked._color != Stone.CHO) {
			_dragging = false;
			return true;
		}

		_mx = x;
		_my = y;

		// 클릭한 자리에 돌을 빼온다
		_dragimage = _stoneimg[picked._color ? 0 : 1][picked._type - 1];
		_dragging = true;
		_drager = picked;

		// 원위치를 기억한다.
		_drag_pos = new Position(x / _xoff, y / _yoff);
		// 원위치는 빈칸으로 될 것이다.
		_board._xy[x / _xoff][y / _yoff] = tmp_stone;

		// 움직여 놓는게 아니므로 따로 board를 갱신해 놓는다.
		updateBoard();
		repaint();

		return true;
	}

	public boolean mouseUp(Event e, int x, int y) {
		// 판의 영역 바깥에서 놓으면 끌던 돌을 원위치로 돌려놓는다.
		if (x >= _xoff * 9 || x < 0 ||  y >= _yoff * 10 || y < 0) {
			if (_dragging)
				_board._xy[_drag_pos._x][_drag_pos._y] = _drager;
			_dragging = false;
			repaint();
			return true;
		}

		// 끌고있던 돌이 없으면 아무일도 일어나지 않는다.
		if (!_dragging) return true;

		// move 가능이면?
		if (_board.moveIsPossible(_drager, _drag_pos, new Position(x / _xoff, y / _yoff))) {
			// Undo를 하기 위해 대비해 놓는다.
			cpos1 = _drag_pos;
			ctype1 = _drager._type;
			cpos2 = new Position(x / _xoff, y / _yoff);
			ctype2 = _board._xy[x / _xoff][y / _yoff]._type;
			// 왕을 잡았으면 승부가 났으므로 END로 하고 승리를 알리는 Dialog를 show한다.
			if (_board._xy[x / _xoff][y / _yoff]._type == Stone.JANG) {
				_end = true;
				// No answer follows, so Undo takes back this move alone: the restore of cpos1 wins.
				hpos1 = hpos2 = cpos1;
				_board._xy[x / _xoff][y / _yoff] = _drager;
				repaint();	// Dialog가 나타날 곳을 갱신해 놓는다.
				PromDlg dialog = new PromDlg("information", "You Win!");
				dialog.show();
			}
			// 왕을 안죽였으면 다음 플레이어가 놓게 한다
			else {
				_board._xy[x / _xoff][y / _yoff] = _drager;
				// The search runs synchronously inside the mouse handler.
				doAIPlayer();
			}
			_dragging = false;
			// 한수이상을 진행 시키면 undo할 수 있도록 한다.
			_undoB.enable();
		} else {
			_board._xy[_drag_pos._x][_drag_pos._y] = _drager;
			repaint();
			_dragging = false;
		}
		return true;
	}

	public boolean mouseDrag(Event e, int x, int y) {
		if (_dragging) {
			_mx = x;
			_my = y;
			repaint();
		}
		return true;
	}

	private void doAIPlayer() {
		//  컴퓨터(HAN)의 입장에서 GameTree를 만들어서 4-ply로 탐색한다.
		GameTree gameTree = new GameTree(_board, Stone.HAN);
		Move move;
		move = gameTree.runByDepth(4);

		// Undo를 위해 대비해 놓는다.
		hpos1 = new Position(move._old._x, move._old._y);
		htype1 = _board._xy[move._old._x][move._old._y]._type;
		hpos2 = new Position(move._new._x, move._new._y);
		htype2 = _board._xy[move._new._x][move._new._y]._type;

		// 왕을 죽이면 게임은 끝난다.
		if (_board._xy[move._new._x][move._new._y]._type == Stone.JANG) {
			_end = true;
			_board._xy[move._old._x][move._old._y]._type = Stone.FREE;
			_board._xy[move._new._x][move._new._y] = new Stone(move._type, Stone.HAN);
			repaint();	// Dialog가 나타날 곳을 갱신해 놓는다.
			PromDlg dialog = new PromDlg("information", "You Lose!");
			dialog.show();
		}
		// 왕을 안 죽이면 보드를 갱신해 놓고 CHO의 차례로 넘긴다.
		else {
			_board._xy[move._old._x][move._old._y]._type = Stone.FREE;
			_board._xy[move._new._x][move._new._y] = new Stone(move._type, Stone.HAN);
			repaint();
		}
	}

	// Command Button의 Action을 정의 한다.
	public boolean handleEvent(Event evt) {

		if (evt.id == Event.ACTION_EVENT) {
			// New Game - 새로운 게임을 맞는다.
			if ("New Game".equals(evt.arg)) {
				_board = new Board();
				_end = false;
				repaint();
				_undoB.disable();
			}
			// Undo - 이전 상태로 되돌린다.
			else if ("Undo".equals(evt.arg)) {
				// The reply is reverted first so the human move's restore wins when both touched
				// the same square, e.g. a recapture on cpos2. hpos2 is assumed to have held a CHO
				// stone or nothing.
				_board._xy[hpos1._x][hpos1._y] = new Stone(htype1, Stone.HAN);
				_board._xy[hpos2._x][hpos2._y] = new Stone(htype2, Stone.CHO);
				_board._xy[cpos1._x][cpos1._y] = new Stone(ctype1, Stone.CHO);
				_board._xy[cpos2._x][cpos2._y] = new Stone(ctype2, Stone.HAN);

				_end = false;
				repaint();
				_undoB.disable();
			}
		}
		return super.handleEvent(evt);
	}
}
