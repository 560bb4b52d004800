package m.tech.baseclean.framework.presentation.gallery.straight;

import android.graphics.Path;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the layouts for a given number of photos. theme picks one of getThemeCount() designs,
 * which layout() builds with addLine / cutAreaEqualPart, or from drawRectPath areas.
 */
public abstract class NumberStraightLayout extends StraightPuzzleLayout {

    protected static final Line.Direction H = Line.Direction.HORIZONTAL;
    protected static final Line.Direction V = Line.Direction.VERTICAL;
    private static final Pattern TOKEN = Pattern.compile("[MLHVZ]|-?[0-9]*\\.?[0-9]+");

    protected int theme;
    /** Side of the square of path coordinates (centred on 50, 50) that fills the view. */
    private float size = 100f;

    public NumberStraightLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract int getThemeCount();

    protected void setSize(float size) {
        this.size = size;
    }

    /** Adds one area from an SVG-style path of absolute M, L, H, V and Z commands in 0..100. */
    protected void drawRectPath(String path) {
        List<Float> points = new ArrayList<>();
        Matcher m = TOKEN.matcher(path);
        char command = 'M';
        float x = 0f, y = 0f;
        while (m.find()) {
            String token = m.group();
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                continue;
            }
            float value = Float.parseFloat(token);
            if (command == 'H') {
                x = value;
            } else if (command == 'V') {
                y = value;
            } else {
                x = value;
                m.find();
                y = Float.parseFloat(m.group());
            }
            float offset = 50f - size / 2f;
            points.add((x - offset) / size);
            points.add((y - offset) / size);
        }
        float[] p = new float[points.size()];
        for (int i = 0; i < p.length; i++) p[i] = points.get(i);
        areas.add(new PathArea(p));
    }

    /** Drops the whole-layout area the layout starts with, leaving only the drawn paths. */
    protected void removeAreaBackground() {
        areas.remove(outerArea);
    }

    /** A polygon area, x and y pairs in 0..1 of the layout. */
    static class PathArea implements Area {
        final float[] p;

        PathArea(float[] p) {
            this.p = p;
        }

        @Override
        public RectF getBounds() {
            RectF r = new RectF(p[0], p[1], p[0], p[1]);
            for (int i = 2; i < p.length; i += 2) r.union(p[i], p[i + 1]);
            return r;
        }

        @Override
        public boolean contains(float x, float y) {
            boolean inside = false;
            for (int i = 0, j = p.length - 2; i < p.length; j = i, i += 2) {
                if ((p[i + 1] > y) != (p[j + 1] > y)
                        && x < (p[j] - p[i]) * (y - p[i + 1]) / (p[j + 1] - p[i + 1]) + p[i]) {
                    inside = !inside;
                }
            }
            return inside;
        }

        @Override
        public Path getPath(RectF view, float padding, float outerPadding, float radius) {
            Path path = new Path();
            for (int i = 0; i < p.length; i += 2) {
                float x = view.left + p[i] * view.width(), y = view.top + p[i + 1] * view.height();
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            return path;
        }
    }
}
