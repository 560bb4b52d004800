// Stands in for the puzzle library's PuzzleLayout (com.xiaopo.flying.puzzle, not served): a list
// of areas in 0..1 coordinates, built once by layout() the first time they are asked for.
package com.xiaopo.flying.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {

    /** One cell of a layout, in 0..1 coordinates of the layout. */
    public interface Area {
        RectF getBounds();

        boolean contains(float x, float y);

        /** The outline in view pixels; straight areas inset by padding and rounded by radius. */
        Path getPath(RectF view, float padding, float outerPadding, float radius);
    }

    protected final List<Area> areas = new ArrayList<>();
    protected final List<Line> lines = new ArrayList<>();
    private boolean laidOut;

    public abstract void layout();

    /** Called before layout() with empty lists; subclasses add their starting area here. */
    protected void prepare() {
    }

    public List<Area> getAreas() {
        if (!laidOut) {
            laidOut = true;
            areas.clear();
            lines.clear();
            prepare();
            layout();
        }
        return areas;
    }

    /** The inner lines, in the order they were made. */
    public List<Line> getLines() {
        getAreas();
        return lines;
    }

    public int getAreaCount() {
        return getAreas().size();
    }
}
