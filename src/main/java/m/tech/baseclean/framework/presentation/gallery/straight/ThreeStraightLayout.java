/*
 * Builds thirty-nine three-photo designs from two lines, three equal cuts, or three drawn shapes.
 * In each two-line theme the first line splits the whole view, and the second splits area 0 or
 * area 1 of the two halves, so that index decides which half is divided again. Themes 6 to 13 and
 * 22 to 37 repeat that pattern with other ratios for one of the two lines.
 */
package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves three areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class ThreeStraightLayout extends NumberStraightLayout {

    public ThreeStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 39;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: cutAreaEqualPart(0, 3, H); break;
            // For example, a half-height line leaves the top (area 0) and the bottom (area 1);
            // cutting area 0 gives two cells above one full-width cell, while theme 3 splits the
            // bottom instead.
            case 2: addLine(0, H, 0.5f); addLine(0, V, 0.5f); break;
            case 3: addLine(0, H, 0.5f); addLine(1, V, 0.5f); break;
            case 4: addLine(0, V, 0.5f); addLine(0, H, 0.5f); break;
            case 5: addLine(0, V, 0.5f); addLine(1, H, 0.5f); break;
            case 6: addLine(0, H, 1 / 3f); addLine(0, V, 0.5f); break;
            case 7: addLine(0, H, 1 / 3f); addLine(1, V, 0.5f); break;
            case 8: addLine(0, H, 2 / 3f); addLine(0, V, 0.5f); break;
            case 9: addLine(0, H, 2 / 3f); addLine(1, V, 0.5f); break;
            case 10: addLine(0, V, 1 / 3f); addLine(0, H, 0.5f); break;
            case 11: addLine(0, V, 1 / 3f); addLine(1, H, 0.5f); break;
            case 12: addLine(0, V, 2 / 3f); addLine(0, H, 0.5f); break;
            case 13: addLine(0, V, 2 / 3f); addLine(1, H, 0.5f); break;
            case 14: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); break;
            case 15: addLine(0, V, 0.25f); addLine(1, V, 2 / 3f); break;
            case 16: addLine(0, H, 0.5f); addLine(1, H, 0.5f); break;
            // Both lines go into area 0, so the second one divides the top half again; theme 19
            // does the same across.
            case 17: addLine(0, H, 0.5f); addLine(0, H, 0.5f); break;
            case 18: addLine(0, V, 0.5f); addLine(1, V, 0.5f); break;
            case 19: addLine(0, V, 0.5f); addLine(0, V, 0.5f); break;
            case 20: addLine(0, H, 0.2f); addLine(1, H, 0.75f); break;
            case 21: addLine(0, V, 0.2f); addLine(1, V, 0.75f); break;
            case 22: addLine(0, H, 0.5f); addLine(0, V, 1 / 3f); break;
            case 23: addLine(0, H, 0.5f); addLine(0, V, 2 / 3f); break;
            case 24: addLine(0, H, 0.5f); addLine(1, V, 1 / 3f); break;
            case 25: addLine(0, H, 0.5f); addLine(1, V, 2 / 3f); break;
            case 26: addLine(0, V, 0.5f); addLine(0, H, 1 / 3f); break;
            case 27: addLine(0, V, 0.5f); addLine(0, H, 2 / 3f); break;
            case 28: addLine(0, V, 0.5f); addLine(1, H, 1 / 3f); break;
            case 29: addLine(0, V, 0.5f); addLine(1, H, 2 / 3f); break;
            case 30: addLine(0, H, 0.6f); addLine(0, V, 0.5f); break;
            case 31: addLine(0, H, 0.4f); addLine(1, V, 0.5f); break;
            case 32: addLine(0, V, 0.6f); addLine(0, H, 0.5f); break;
            case 33: addLine(0, V, 0.4f); addLine(1, H, 0.5f); break;
            case 34: addLine(0, H, 0.75f); addLine(0, V, 0.5f); break;
            case 35: addLine(0, H, 0.25f); addLine(1, V, 0.5f); break;
            case 36: addLine(0, V, 0.75f); addLine(0, H, 0.5f); break;
            case 37: addLine(0, V, 0.25f); addLine(1, H, 0.5f); break;
            case 38: // three slanted columns drawn from paths
                // Path points are divided by size, 100 here, so M0 0H32L22 100H0Z becomes the
                // corners (0,0), (0.32,0), (0.22,1), (0,1); the 2-unit steps between neighbouring
                // shapes leave gaps between the columns.
                drawRectPath("M0 0H32L22 100H0Z");
                drawRectPath("M34 0H66L56 100H24Z");
                drawRectPath("M68 0H100V100H58Z");
                removeAreaBackground();
                break;
            // Theme 0, and any theme number with no case, falls here.
            default: cutAreaEqualPart(0, 3, V); break;
        }
    }
}
