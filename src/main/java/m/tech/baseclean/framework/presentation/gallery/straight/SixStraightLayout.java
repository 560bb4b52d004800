package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves six areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class SixStraightLayout extends NumberStraightLayout {

    public SixStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 10;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: cutAreaEqualPart(0, 1, 2); break;
            // A big top-left cell: the right column is split, then the bottom band (area 3) cut in three.
            case 2: addLine(0, H, 2 / 3f); addLine(0, V, 2 / 3f); addLine(1, H, 0.5f); cutAreaEqualPart(3, 3, V); break;
            case 3: addLine(0, H, 0.5f); cutAreaEqualPart(0, 2, V); cutAreaEqualPart(2, 4, V); break;
            case 4: addLine(0, V, 0.5f); cutAreaEqualPart(0, 2, H); cutAreaEqualPart(1, 4, H); break;
            case 5: addLine(0, H, 1 / 3f); cutAreaEqualPart(1, 1, 1); addLine(0, V, 0.5f); break;
            case 6: addLine(0, V, 1 / 3f); cutAreaEqualPart(1, 1, 1); addLine(0, H, 0.5f); break;
            case 7: cutAreaEqualPart(0, 1, 1); addLine(0, V, 0.5f); addLine(4, V, 0.5f); break;
            case 8: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); cutAreaEqualPart(1, 1, 1); break;
            case 9: addLine(0, V, 0.25f); addLine(1, V, 2 / 3f); cutAreaEqualPart(1, 1, 1); break;
            default: cutAreaEqualPart(0, 2, 1); break;
        }
    }
}
