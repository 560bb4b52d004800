package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves seven areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class SevenStraightLayout extends NumberStraightLayout {

    public SevenStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 9;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: addLine(0, V, 0.5f); cutAreaEqualPart(0, 3, H); cutAreaEqualPart(1, 4, H); break;
            case 2: addLine(0, H, 1 / 3f); cutAreaEqualPart(1, 1, 2); break;
            case 3: addLine(0, H, 2 / 3f); cutAreaEqualPart(0, 1, 2); break;
            case 4: addLine(0, V, 1 / 3f); cutAreaEqualPart(1, 2, 1); break;
            case 5: addLine(0, V, 2 / 3f); cutAreaEqualPart(0, 2, 1); break;
            case 6: cutAreaEqualPart(0, 1, 1); cutAreaEqualPart(0, 1, 1); break;
            case 7: cutAreaEqualPart(0, 1, 1); cutAreaEqualPart(3, 1, 1); break;
            case 8: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); cutAreaEqualPart(0, 2, V); cutAreaEqualPart(2, 1, 1); break;
            default: addLine(0, H, 0.5f); cutAreaEqualPart(0, 3, V); cutAreaEqualPart(3, 4, V); break;
        }
    }
}
