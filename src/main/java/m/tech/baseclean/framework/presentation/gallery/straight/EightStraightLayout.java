package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves eight areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class EightStraightLayout extends NumberStraightLayout {

    public EightStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 8;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: cutAreaEqualPart(0, 1, 3); break;
            case 2: addLine(0, H, 0.5f); cutAreaEqualPart(0, 1, 2); addLine(6, V, 0.5f); break;
            case 3: addLine(0, V, 0.5f); cutAreaEqualPart(0, 2, 1); addLine(2, H, 0.5f); break;
            case 4: addLine(0, H, 2 / 3f); cutAreaEqualPart(0, 1, 2); addLine(6, V, 0.5f); break;
            case 5: cutAreaEqualPart(0, 1, 1); cutAreaEqualPart(0, 1, 1); addLine(6, V, 0.5f); break;
            // Three bands: the top and bottom ones cut in three, the middle one (area 3) in two.
            case 6: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); cutAreaEqualPart(0, 3, V); cutAreaEqualPart(4, 3, V); addLine(3, V, 0.5f); break;
            case 7: addLine(0, V, 0.25f); addLine(1, V, 2 / 3f); cutAreaEqualPart(0, 3, H); cutAreaEqualPart(2, 3, H); addLine(1, H, 0.5f); break;
            default: cutAreaEqualPart(0, 3, 1); break;
        }
    }
}
