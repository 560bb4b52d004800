package m.tech.baseclean.framework.presentation.frame.colageImage.shape;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.ItemCollage;
import m.tech.baseclean.framework.presentation.frame.colageImage.TYPE_PATH;

/**
 * One-cell layouts 1 to 9: the whole view, or a cell inset from the edges, as a rectangle, a
 * circle or a heart. Any other index returns null.
 */
public class OneShape extends BaseShape {

    /**
     * Per layout: left, top, right and bottom inset as fractions of the view. PATHS holds the
     * path type.
     */
    private static final float[][] INSETS = {
            {0f, 0f, 0f, 0f},
            {0f, 0f, 0f, 0f},
            {0f, 0f, 0f, 0f},
            {0.1f, 0.1f, 0.1f, 0.1f},
            {0.1f, 0.1f, 0.1f, 0.1f},
            {0.1f, 0.1f, 0.1f, 0.1f},
            {0.08f, 0.08f, 0.08f, 0.25f},
            {0.15f, 0.2f, 0.15f, 0.2f},
            {0.05f, 0.15f, 0.05f, 0.15f},
    };
    private static final TYPE_PATH[] PATHS = {
            TYPE_PATH.RECT, TYPE_PATH.CIRCLE, TYPE_PATH.HEART,
            TYPE_PATH.RECT, TYPE_PATH.CIRCLE, TYPE_PATH.HEART,
            TYPE_PATH.RECT, TYPE_PATH.RECT, TYPE_PATH.RECT,
    };

    public OneShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    @Override
    public ArrayList<ItemCollage> getDefine(int index) {
        list.clear();
        if (index < 1 || index > INSETS.length) {
            return null;
        }
        float[] inset = INSETS[index - 1];
        order = 0;
        tmpX = widthView * inset[0];
        tmpY = heightView * inset[1];
        tmpWidth = widthView * (1 - inset[0] - inset[2]);
        tmpHeight = heightView * (1 - inset[1] - inset[3]);
        itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
        itemCollage.setTypePath(PATHS[index - 1]);
        list.add(itemCollage);
        return list;
    }
}
