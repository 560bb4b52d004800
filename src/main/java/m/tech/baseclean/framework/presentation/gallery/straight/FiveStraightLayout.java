package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves five areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class FiveStraightLayout extends NumberStraightLayout {

    public FiveStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 11;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: addLine(0, H, 0.5f); cutAreaEqualPart(0, 3, V); addLine(3, V, 0.5f); break;
            case 2: addLine(0, V, 0.5f); addLine(0, H, 0.5f); cutAreaEqualPart(1, 3, H); break;
            case 3: addLine(0, V, 0.5f); cutAreaEqualPart(0, 3, H); addLine(1, H, 0.5f); break;
            case 4: cutAreaEqualPart(0, 5, H); break;
            case 5: cutAreaEqualPart(0, 5, V); break;
            case 6: cutAreaEqualPart(0, 1, 1); addLine(0, V, 0.5f); break;
            case 7: addLine(0, H, 1 / 3f); cutAreaEqualPart(1, 1, 1); break;
            case 8: addLine(0, H, 2 / 3f); cutAreaEqualPart(0, 1, 1); break;
            case 9: addLine(0, V, 1 / 3f); cutAreaEqualPart(1, 1, 1); break;
            case 10: addLine(0, V, 2 / 3f); cutAreaEqualPart(0, 1, 1); break;
            default: addLine(0, H, 0.5f); addLine(0, V, 0.5f); cutAreaEqualPart(2, 3, V); break;
        }
    }
}
