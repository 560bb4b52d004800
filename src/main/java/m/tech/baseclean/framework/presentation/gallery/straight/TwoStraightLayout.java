package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * Every theme below leaves two areas: one line at one of ten ratios, vertical for even themes and
 * horizontal for odd ones, or two shapes drawn from paths with the starting area removed.
 */
public class TwoStraightLayout extends NumberStraightLayout {

    private static final float[] RATIOS = {0.5f, 1 / 3f, 2 / 3f, 0.25f, 0.75f, 0.4f, 0.6f, 0.2f, 0.8f, 0.7f};

    public TwoStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 24;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 20: // split along the top-left to bottom-right diagonal
                drawRectPath("M0 0H98L0 98Z");
                drawRectPath("M100 2V100H2Z");
                removeAreaBackground();
                break;
            case 21: // split along the other diagonal
                drawRectPath("M2 0H100V98Z");
                drawRectPath("M0 2L98 100H0Z");
                removeAreaBackground();
                break;
            case 22: // slanted vertical cut
                drawRectPath("M0 0H59L39 100H0Z");
                drawRectPath("M61 0H100V100H41Z");
                removeAreaBackground();
                break;
            case 23: // slanted horizontal cut
                drawRectPath("M0 0H100V39L0 59Z");
                drawRectPath("M0 61L100 41V100H0Z");
                removeAreaBackground();
                break;
            default:
                addLine(0, theme % 2 == 0 ? V : H, RATIOS[theme / 2]);
                break;
        }
    }
}
