package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves nine areas. Area indices refer to the list as it stands after the earlier steps
 * (sorted by top, then left), as in TenStraightLayout.
 */
public class NineStraightLayout extends NumberStraightLayout {

    public NineStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 7;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 1: addLine(0, H, 1 / 3f); cutAreaEqualPart(0, 1, 3); break;
            case 2: addLine(0, H, 2 / 3f); cutAreaEqualPart(1, 1, 3); break;
            case 3: addLine(0, V, 1 / 3f); cutAreaEqualPart(0, 3, 1); break;
            case 4: addLine(0, V, 2 / 3f); cutAreaEqualPart(1, 3, 1); break;
            case 5: addLine(0, H, 0.25f); addLine(1, H, 2 / 3f); cutAreaEqualPart(0, 4, V); cutAreaEqualPart(5, 4, V); break;
            case 6: addLine(0, V, 0.25f); addLine(1, V, 2 / 3f); cutAreaEqualPart(0, 4, H); cutAreaEqualPart(2, 4, H); break;
            default: cutAreaEqualPart(0, 2, 2); break;
        }
    }
}
