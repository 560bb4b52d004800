/*
 * Builds the full list of layouts for a photo count, one instance per theme, picked by count. A
 * theme-0 instance is made first, both as the first entry and to learn how many themes that count
 * has, then the other themes are created in order. For example, count 3 gives 39 layouts and count
 * 2 gives 24.
 */
package m.tech.baseclean.framework.presentation.gallery.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** Fresh layouts for count photos (1 to 10), themes 0 to getThemeCount() - 1 in order. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        NumberStraightLayout first = create(count, 0);
        // A count outside 1 to 10 yields an empty list.
        if (first == null) return layouts;
        layouts.add(first);
        for (int theme = 1; theme < first.getThemeCount(); theme++) layouts.add(create(count, theme));
        return layouts;
    }

    private static NumberStraightLayout create(int count, int theme) {
        switch (count) {
            case 1: return new OneStraightLayout(theme);
            case 2: return new TwoStraightLayout(theme);
            case 3: return new ThreeStraightLayout(theme);
            case 4: return new FourStraightLayout(theme);
            case 5: return new FiveStraightLayout(theme);
            case 6: return new SixStraightLayout(theme);
            case 7: return new SevenStraightLayout(theme);
            case 8: return new EightStraightLayout(theme);
            case 9: return new NineStraightLayout(theme);
            case 10: return new TenStraightLayout(theme);
            default: return null;
        }
    }
}
