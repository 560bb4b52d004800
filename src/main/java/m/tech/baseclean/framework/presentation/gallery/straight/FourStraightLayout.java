package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves four areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class FourStraightLayout extends NumberStraightLayout {

    public FourStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 18;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: cutAreaEqualPart(0, 4, H); break;
            case 2: cutAreaEqualPart(0, 4, V); break;
            case 3: addLine(0, H, 0.5f); cutAreaEqualPart(1, 3, V); break;
            case 4: addLine(0, H, 0.5f); cutAreaEqualPart(0, 3, V); break;
            case 5: addLine(0, V, 0.5f); cutAreaEqualPart(1, 3, H); break;
            case 6: addLine(0, V, 0.5f); cutAreaEqualPart(0, 3, H); break;
            case 7: addLine(0, H, 2 / 3f); cutAreaEqualPart(1, 3, V); break;
            case 8: addLine(0, H, 1 / 3f); cutAreaEqualPart(0, 3, V); break;
            case 9: addLine(0, V, 2 / 3f); cutAreaEqualPart(1, 3, H); break;
            case 10: addLine(0, V, 1 / 3f); cutAreaEqualPart(0, 3, H); break;
            case 11: addLine(0, H, 0.5f); addLine(0, V, 1 / 3f); addLine(2, V, 2 / 3f); break;
            // Area 0 is split first, so the right half (0.5 from the left, top 0) is area 1.
            case 12: addLine(0, V, 0.5f); addLine(0, H, 1 / 3f); addLine(1, H, 2 / 3f); break;
            case 13: addLine(0, H, 0.5f); addLine(0, V, 0.5f); addLine(2, V, 1 / 3f); break;
            case 14: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); addLine(1, V, 0.5f); break;
            case 15: addLine(0, V, 0.25f); addLine(1, V, 2 / 3f); addLine(1, H, 0.5f); break;
            case 16: addLine(0, H, 1 / 3f); addLine(1, H, 0.5f); addLine(0, V, 0.5f); break;
            case 17: addLine(0, V, 1 / 3f); addLine(1, V, 0.5f); addLine(2, H, 0.5f); break;
            default: cutAreaEqualPart(0, 1, 1); break;
        }
    }
}
