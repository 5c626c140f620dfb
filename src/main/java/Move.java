public class Move{
	public Position _old;		// 이전 위치
	public Position _new;		// 새로운 위치
	public int _type;		// 장기 말의 종류 

	public Move(Position old, Position _new, int type) { 
		_old = old;
		this._new = _new;
		_type = type;
	}

	/**
	 * Shares the Position objects with rhs instead of copying them.
	 */
	public Move(Move rhs) {
		_old = rhs._old;
		_new = rhs._new;
		_type = rhs._type;
	}

	public boolean isEqual(Move move) {
		if (_old.isEqual(move._old) && _new.isEqual(move._new) && _type == move._type)
			return true;
		else
			return false;
	}

	// 두 Move의 새 위치가 같은지 판별한다.
	public boolean isNewposEqual(Move move) {
		if (_new.isEqual(move._new))
			return true;
		else
			return false;
	}
}
