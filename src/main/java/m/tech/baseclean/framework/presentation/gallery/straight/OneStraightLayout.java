package m.tech.baseclean.framework.presentation.gallery.straight;

/**
 * One photo: the whole view, or one shape drawn from a path (0..100 on both axes) with the
 * starting area removed, so every theme leaves one area.
 */
public class OneStraightLayout extends NumberStraightLayout {

    private static final String[] SHAPES = {
            "M50 0L100 50L50 100L0 50Z",                                // 1 diamond
            "M25 5H75L100 50L75 95H25L0 50Z",                           // 2 hexagon
            "M30 0H70L100 30V70L70 100H30L0 70V30Z",                    // 3 octagon
            "M50 0L100 38L81 100H19L0 38Z",                             // 4 pentagon
            "M25 0H100L75 100H0Z",                                      // 5 parallelogram
            "M50 0L100 100H0Z",                                         // 6 triangle
            "M35 0H65V35H100V65H65V100H35V65H0V35H35Z"                  // 7 cross
    };

    public OneStraightLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 8;
    }

    @Override
    public void layout() {
        if (theme >= 1 && theme <= SHAPES.length) {
            drawRectPath(SHAPES[theme - 1]);
            removeAreaBackground();
        }
    }
}
