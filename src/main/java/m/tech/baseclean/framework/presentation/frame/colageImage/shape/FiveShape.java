package m.tech.baseclean.framework.presentation.frame.colageImage.shape;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.ItemCollage;

/**
 * Five-cell layouts: 1 two over three, 2 three over two, 3 five rows, 4 five columns, 5 a large
 * left cell with four rows on the right. Any other index returns null.
 */
public class FiveShape extends BaseShape {

    public FiveShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    @Override
    public ArrayList<ItemCollage> getDefine(int index) {
        list.clear();
        if (index == 1) {
            addRow(0, heightView / 2, 2);
            addRow(heightView / 2, heightView / 2, 3);
        } else if (index == 2) {
            addRow(0, heightView / 2, 3);
            addRow(heightView / 2, heightView / 2, 2);
        } else if (index == 3) {
            for (int i = 0; i < 5; i++) {
                addRow(heightView * i / 5, heightView / 5, 1);
            }
        } else if (index == 4) {
            addRow(0, heightView, 5);
        } else if (index == 5) {
            order = 0;
            itemCollage = new ItemCollage(order, 0, 0, widthView / 2, heightView);
            list.add(itemCollage);
            for (int i = 0; i < 4; i++) {
                order = i + 1;
                itemCollage = new ItemCollage(order, widthView / 2, heightView * i / 4, widthView / 2, heightView / 4);
                list.add(itemCollage);
            }
        } else {
            return null;
        }
        return list;
    }

    /**
     * Adds count equal cells side by side across the full width, from y down by height.
     */
    private void addRow(float y, float height, int count) {
        percentWidth = widthView / count;
        for (int i = 0; i < count; i++) {
            order = list.size();
            tmpX = percentWidth * i;
            tmpY = y;
            tmpWidth = percentWidth;
            tmpHeight = height;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
        }
    }
}
