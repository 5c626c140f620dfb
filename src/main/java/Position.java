// 왼쪽 위를 (0,0) 으로 놓고 오른쪽으로 x축, 아래로 y축
public class Position {
	int _x, _y;

	public Position(int ax, int ay) {
		_x = ax;
		_y = ay;
	}

	// 두 Position이 같은 곳을 가리키는 지 아닌가
	public boolean isEqual(Position lhs) {
		if (_x == lhs._x && _y == lhs._y)
			return true;
		else
		    return false;
	}
}
