/**
 * Holds one board square as a piece type code plus a side flag: FREE (0) marks an empty square,
 * codes 1 to 7 name the pieces, and CHO is true while HAN is false. Equality compares type and
 * color, except that two empty squares match whatever their colors.
 */
public class Stone{
	static final int FREE = 0;
	static final int JANG = 1;
	static final int SA = 2;
	static final int CHA = 3;
	static final int PO = 4;
	static final int MA = 5;
	static final int SANG = 6;
	static final int ZOL = 7;

	static final boolean CHO = true;
	static final boolean HAN = false;

	int _type;
	boolean _color;

	// constructor
	public Stone(int type, boolean color) {
		_type = type;
		_color = color;
	}

	// copy constructor
	public Stone(Stone rhs) {
		_type = rhs._type;
		_color = rhs._color;
	}

	// 두 stone이 type과 color에 대해 같은 지 아닌 지를 판별한다.
	public boolean isEqual(Stone rhs) {
		if(_type != FREE)
			if(_type == rhs._type && _color == rhs._color)
				return true;
			else
				return false;
		else
			if(rhs._type == FREE)
				return true;
			else
				return false;
	}
}
