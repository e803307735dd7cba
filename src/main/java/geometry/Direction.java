/*
 * Eight grid directions, each holding a fixed row and column offset, plus shared arrays grouping
 * them.
 */
package geometry;

/**
 * Grid directions. UP adds one to the row, RIGHT one to the column; a diagonal is the sum of its parts.
 */
public enum Direction {
    UP(1, 0),
    DOWN(-1, 0),
    LEFT(0, -1),
    RIGHT(0, 1),
    UP_LEFT(1, -1),
    UP_RIGHT(1, 1),
    DOWN_LEFT(-1, -1),
    DOWN_RIGHT(-1, 1),
    ;

    /**
     * values() is called once here; ALL lists all eight directions in declaration order.
     */
    public static final Direction[] ALL = values();
    public static final Direction[] ORTHOGONALS = {UP, DOWN, LEFT, RIGHT};
    public static final Direction[] DIAGONALS = {UP_LEFT, UP_RIGHT, DOWN_LEFT, DOWN_RIGHT};

    public final Offset offset;

    Direction(int row, int column) {
        this.offset = Offset.of(row, column);
    }
}
