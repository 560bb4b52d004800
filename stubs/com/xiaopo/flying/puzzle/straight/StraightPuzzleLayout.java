// Stands in for the puzzle library's straight layout base (com.xiaopo.flying.puzzle, not served):
// a layout made by cutting rectangles with horizontal and vertical lines.
package com.xiaopo.flying.puzzle.straight;

import android.graphics.Path;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts from one area covering the whole layout. After every step the areas are sorted by top,
 * then left, so an area index always means the same cell whatever step made it.
 */
public abstract class StraightPuzzleLayout extends PuzzleLayout {

    private static final float EPS = 1e-4f;
    /** The single area the layout starts with. */
    protected StraightArea outerArea;

    @Override
    protected void prepare() {
        Line left = new Line(Line.Direction.VERTICAL, 0f, null, null);
        Line right = new Line(Line.Direction.VERTICAL, 1f, null, null);
        Line top = new Line(Line.Direction.HORIZONTAL, 0f, null, null);
        Line bottom = new Line(Line.Direction.HORIZONTAL, 1f, null, null);
        outerArea = new StraightArea(left, top, right, bottom);
        areas.add(outerArea);
    }

    /** Splits area areaIndex in two with a line at ratio of its height (HORIZONTAL) or width. */
    protected void addLine(int areaIndex, Line.Direction direction, float ratio) {
        StraightArea a = (StraightArea) areas.remove(areaIndex);
        List<StraightArea> cells = new ArrayList<>();
        if (direction == Line.Direction.HORIZONTAL) {
            Line line = newLine(direction, a.top, a.bottom, ratio, a.left, a.right);
            cells.add(new StraightArea(a.left, a.top, a.right, line));
            cells.add(new StraightArea(a.left, line, a.right, a.bottom));
        } else {
            Line line = newLine(direction, a.left, a.right, ratio, a.top, a.bottom);
            cells.add(new StraightArea(a.left, a.top, line, a.bottom));
            cells.add(new StraightArea(line, a.top, a.right, a.bottom));
        }
        areas.addAll(cells);
        sortAreas();
    }

    /** Cuts area areaIndex into part equal areas with part - 1 lines of the given direction. */
    protected void cutAreaEqualPart(int areaIndex, int part, Line.Direction direction) {
        if (direction == Line.Direction.HORIZONTAL) {
            cutAreaEqualPart(areaIndex, part - 1, 0);
        } else {
            cutAreaEqualPart(areaIndex, 0, part - 1);
        }
    }

    /** Cuts area areaIndex with hSize horizontal and vSize vertical lines: (hSize+1) x (vSize+1). */
    protected void cutAreaEqualPart(int areaIndex, int hSize, int vSize) {
        StraightArea a = (StraightArea) areas.remove(areaIndex);
        Line[] rows = new Line[hSize + 2];
        Line[] cols = new Line[vSize + 2];
        rows[0] = a.top;
        rows[hSize + 1] = a.bottom;
        cols[0] = a.left;
        cols[vSize + 1] = a.right;
        for (int i = 1; i <= hSize; i++) {
            rows[i] = newLine(Line.Direction.HORIZONTAL, a.top, a.bottom, (float) i / (hSize + 1), a.left, a.right);
        }
        for (int j = 1; j <= vSize; j++) {
            cols[j] = newLine(Line.Direction.VERTICAL, a.left, a.right, (float) j / (vSize + 1), a.top, a.bottom);
        }
        for (int i = 0; i <= hSize; i++) {
            for (int j = 0; j <= vSize; j++) {
                areas.add(new StraightArea(cols[j], rows[i], cols[j + 1], rows[i + 1]));
            }
        }
        sortAreas();
    }

    private Line newLine(Line.Direction direction, Line low, Line high, float ratio, Line from, Line to) {
        Line line = new Line(direction, low.position + (high.position - low.position) * ratio, from, to);
        lines.add(line);
        return line;
    }

    private void sortAreas() {
        areas.sort((a, b) -> {
            RectF ra = a.getBounds(), rb = b.getBounds();
            if (Math.abs(ra.top - rb.top) > EPS) return ra.top < rb.top ? -1 : 1;
            if (Math.abs(ra.left - rb.left) > EPS) return ra.left < rb.left ? -1 : 1;
            return 0;
        });
    }

    /** A rectangle between four lines, so it follows them when they move. */
    public static class StraightArea implements Area {
        final Line left, top, right, bottom;

        StraightArea(Line left, Line top, Line right, Line bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public RectF getBounds() {
            return new RectF(left.position, top.position, right.position, bottom.position);
        }

        @Override
        public boolean contains(float x, float y) {
            return getBounds().contains(x, y);
        }

        @Override
        public Path getPath(RectF view, float padding, float outerPadding, float radius) {
            RectF b = getBounds();
            RectF r = new RectF(
                    view.left + b.left * view.width() + (b.left <= 0f ? outerPadding : padding),
                    view.top + b.top * view.height() + (b.top <= 0f ? outerPadding : padding),
                    view.left + b.right * view.width() - (b.right >= 1f ? outerPadding : padding),
                    view.top + b.bottom * view.height() - (b.bottom >= 1f ? outerPadding : padding));
            Path path = new Path();
            path.addRoundRect(r, radius, radius, Path.Direction.CW);
            return path;
        }
    }
}
