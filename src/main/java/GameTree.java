import java.util.Vector;

/**
 * Negamax alpha-beta search with iterative deepening; it mutates _brd in place and undoes every
 * trial move before returning.
 */
public class GameTree{
	private final static int INFINITE = 1000;
	private Board _brd;		// 원래 보드의 복사본
	private boolean _owner;		// 이 게임트리가 참조할 플레이어 Cho or Han
	private int _Depth;		// 현재 작업하고 있는 깊이 
	private int _count;		// leaf node의 수
	private Move _bestMove[];	// 이전에 depth에서 best였던 move
	private Move _lastMove;		// 가장 최근에 둔 move
	private int _evalValue;		// 현재 score 

	public GameTree(Board brd, boolean owner) {
		// Holds the principal variation of the last finished iteration, read back by moveOrdering;
		// depth must stay below 20, the same limit as the pv arrays.
		_bestMove = new Move[20];
		_brd = new Board(brd);
		_owner = owner;
	}

	// stone 의 type 에 따른 value를 넘겨준다.
	private int getStoneValue(Stone stn) {
		// The JANG value of 100 outweighs any mix of other captures in a shallow line, but stays
		// well inside INFINITE.
		switch(stn._type) {
			case Stone.ZOL:
				return 2;
			case Stone.JANG:
				return 100;
			case Stone.SANG:
				return 3;
			case Stone.MA:
				return 5;
			case Stone.CHA:
				return 13;
			case Stone.PO:
				return 7;
			case Stone.SA:
				return 3;
			default:
				return 0;
		}
	}


	// 현재 board 상태와 color가 주어졌을 때 가능한 이동을 Vector로 return한다. 
	// called by "search"
	private Vector moveGenerator(boolean color) {
		Vector vector_move = new Vector();
		// (0,0) 부터 (8,9) 까지 조사
		for (int y = 0 ; y <= 9 ; y++)
			for (int x = 0 ; x <= 8 ; x++) {
				// 현재의 color가 stone의 color와 같고, 빈칸이 아니면
				if (_brd._xy[x][y]._type != Stone.FREE && _brd._xy[x][y]._color == color) {
					// 그 type의 stone이 갈 수 있는 곳의 list를 얻는다.
					Vector next_list = _brd.getPossibleMoves(_brd._xy[x][y], new Position(x, y));
					int size = next_list.size();
					// 가능한 움직임을 Vector에 추가한다.
					for (int i = 0 ; i < size ; i++) {
						vector_move.addElement(new Move(new Position(x, y),
								(Position)next_list.elementAt(i),
								_brd._xy[x][y]._type));
					}
				}
			}

			return vector_move;
	}


	// 이전 best move, 최근 move와 같은 자리로의 이동, 상대 돌을 잡는 move 순으로 재정렬한다.
	private Vector moveOrdering(Vector from_vector, int depth, boolean color) {

		Vector temp_vector[] = new Vector[3];
		for(int i = 0 ; i < 3 ; i++) {
			temp_vector[i] = new Vector();
		}

		Move move;
		int size = from_vector.size();

		// from_vector에서 각각의 어순을 결정할 수 있는 변수에 해당하는 element를 
		// 뽑아서 적당한 temp_vector 에 집어 넣는다.
		for (int i = 0 ; i < size ; i++) {
			move = (Move)from_vector.elementAt(i);

			// The depth check ensures _bestMove[depth] was filled by the previous, shallower
			// iteration; on the first iteration that slot is still null.
			if (depth != _Depth - 1 && move.isEqual(_bestMove[depth])) {
				temp_vector[0].addElement(move);
				from_vector.removeElement(move);
				size--;
				i--;
			}
			else if (_lastMove != null   && move.isNewposEqual(_lastMove)) {
				temp_vector[1].addElement(move);
				from_vector.removeElement(move);
				size--;
				i--;
			}
			else if (_brd._xy[move._new._x][move._new._y]._type != Stone.FREE
					&& _brd._xy[move._new._x][move._new._y]._color != color) {
				temp_vector[2].addElement(move);
				from_vector.removeElement(move);
				size--;
				i--;
			}
		}

		// 원래의 vector로 돌아가기 위해 element 개수를 갖는 vector 만큼 만드는 것
		Vector re_vector = new Vector(size);
		// Buckets go out in order 0, 1, 2, each in reverse insertion order; moves that matched no
		// bucket follow in generation order.
		for(int i = 0 ; i < 3 ; i++) {
			for (int j = temp_vector[i].size() - 1 ; j >= 0 ; j--)
				re_vector.addElement(temp_vector[i].elementAt(j));
		}
		size = from_vector.size();

		for (int i = 0 ; i < size ;  i++)
			re_vector.addElement(from_vector.elementAt(i));

		return re_vector;
	}

	private int search(int depth, int alpha, int beta, boolean color, Move[] pline) {
		// _evalValue counts material from _owner's side; at a leaf the side to move is _owner only
		// when _Depth is even, so the sign flips for negamax.
		if (depth == _Depth) {
			_count++;
			if (_Depth % 2 == 0)
				return _evalValue;
			else
				return -_evalValue;
		}

		Move pv[] = new Move[20];
		Vector move_vector = moveGenerator(color);	// 이동 가능한 vector를 생성한다.  
		move_vector = moveOrdering(move_vector, depth, color); // 선정된 vector_move를 reorder한다.

		int value;
		int best = -INFINITE;
		int size = move_vector.size();
		// Stops once best reaches beta, which is the cutoff. If there are no moves, -INFINITE is
		// returned.
		for (int i = 0 ; i < size && best < beta ; i++) {
			Move move = (Move)move_vector.elementAt(i);
			// Each tried move becomes _lastMove, so deeper plies try recaptures on that square
			// first.
			_lastMove = new Move(move);
			int next_value;
			// ev에 시작해서 next move를 하고 ev+nextmove해서 eval한다.
			next_value = getStoneValue(_brd._xy[move._new._x][move._new._y]);
			_evalValue += color == _owner ? next_value : -next_value;

			// cho의 경우는 색은 cho, 같은 색이면 좋고 다른색이면 그 역
			_brd._xy[move._old._x][move._old._y]._type = Stone.FREE;
			// Keeps the captured stone so the undo below can put it back.
			Stone tmp_stone = new Stone(_brd._xy[move._new._x][move._new._y]);
			_brd._xy[move._new._x][move._new._y]._type = move._type;
			_brd._xy[move._new._x][move._new._y]._color = color;

			if (best > alpha)	// evaluation된 값이 alpha값보다 크면 이다음 Move를 진행한다
				alpha = best ;

			// The window is negated and swapped for the opponent.
			value = -search(depth + 1, -beta, -alpha, !color, pv);
			if (value > best) {
				best = value;
				// Copies the child line from depth+1 to _Depth-1 into this node's line.
				pline[depth] = new Move(move);
				for (int j = depth + 1 ; j < _Depth ; j++) {
					pline[j] = new Move(pv[j]);
				}
			}
			_evalValue += color == _owner ? -next_value : next_value;

			// undo move
			_brd._xy[move._old._x][move._old._y]._type = move._type;
			_brd._xy[move._old._x][move._old._y]._color = color;
			_brd._xy[move._new._x][move._new._y]._type = tmp_stone._type;
			_brd._xy[move._new._x][move._new._y]._color = tmp_stone._color;
		}
		return best;
	}

	private Move doOneMove() {
		Move pv[] = new Move[20];
		// Scores are measured relative to the current position.
		_evalValue = 0;
		search(0, -INFINITE, INFINITE, _owner, pv);
		// 최선의 move를 저장한다.
		for (int i = 0; i <= _Depth; i++)
			_bestMove[i] = pv[i];
		return _bestMove[0];
	}

	// 인자로 주어진 깊이와 color에 대한 Best Move를 구해 넘겨준다.
	public Move runByDepth(int depth) {
		Move move = null;
		long start_time = System.currentTimeMillis();

		// When this loop ends, _Depth is depth+1. A depth below 1 returns null.
		for(_Depth = 1 ; _Depth <= depth ; _Depth++) {
			// Prevents a recapture hint from one iteration leaking into the next.
			_lastMove = null;
			move = doOneMove();
		}
		long end_time = System.currentTimeMillis();

		System.out.println("count : " + _count);
		System.out.println("time : " + (end_time - start_time)/1000.0);
		_count = 0;

		return move;
	}
}
