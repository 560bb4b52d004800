// Stands in for the puzzle library's Line (com.xiaopo.flying.puzzle, not served): a straight cut
// of a layout, kept in 0..1 coordinates of the layout so the view can scale it to any size.
package com.xiaopo.flying.puzzle;

public class Line {

    public enum Direction { HORIZONTAL, VERTICAL }

    public final Direction direction;
    /** y of a horizontal line, x of a vertical one, in 0..1 of the layout. */
    public float position;
    /** The cross lines this line runs between; null for the four outer lines. */
    public final Line from, to;

    public Line(Direction direction, float position, Line from, Line to) {
        this.direction = direction;
        this.position = position;
        this.from = from;
        this.to = to;
    }

    float start() { return from == null ? 0f : from.position; }

    float end() { return to == null ? 1f : to.position; }
}
