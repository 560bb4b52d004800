package m.tech.baseclean.framework.presentation.gallery.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * Base of slanted layouts for a given number of photos, told apart by theme. The app ships no
 * slanted layout yet; the adapters only read theme from one.
 */
public abstract class NumberSlantLayout extends PuzzleLayout {

    protected int theme;

    public NumberSlantLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract int getThemeCount();
}
