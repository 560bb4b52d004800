/*
 * Builds the cells of four-image collage layouts. getDefine picks one of twenty numbered
 * arrangements and returns four ItemCollage entries. Each entry carries an order from 0 to 3 and
 * an x, y, width and height, in the same units as the view size passed to the constructor. Every
 * arrangement is written through inherited scratch fields (percentWidth, percentHeight, order,
 * tmpX, tmpY, tmpWidth, tmpHeight, itemCollage) and appended to the inherited list, so all calls
 * on one instance share that state. The returned list is the same object on every call and is
 * cleared at the start of the next call. Some arrangements tag cells with a TYPE_PATH or switch
 * off padding calculation, and several let cells overlap instead of tiling the view.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage.shape;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.ItemCollage;
import m.tech.baseclean.framework.presentation.frame.colageImage.TYPE_PATH;

/**
 * Declares no fields of its own, so its layouts depend only on the view size given to the
 * constructor and on the typeShape passed to getDefine.
 */
public class FourShape extends BaseShape {


    /**
     * These two sizes and typeShape are the only inputs to every layout. Nothing in getDefine
     * assigns widthView or heightView, so a different view size needs a new instance.
     */
    public FourShape(float widthView, float heightView) {
        super(widthView, heightView);

    }

    /**
     * Returns the four cells for typeShape 1 to 20, always in order 0 to 3. For 21 and 22 it
     * returns the freshly cleared, empty list, and for any other value it returns null, so callers
     * must handle both an empty list and null. Coordinates are offsets from the view's top-left
     * corner, with y growing downward.
     */
    @Override
    public ArrayList<ItemCollage> getDefine(int typeShape) {
        // Clearing first discards the previous call's cells. Because the list is the same object
        // handed back to callers, a caller that kept an earlier result will see it emptied and
        // refilled here.
        list.clear();
        // Type 1 is an even 2 by 2 grid. For a 900 by 600 view every cell is 450 by 300, placed at
        // (0,0), (450,0), (0,300) and (450,300).
        if (typeShape == 1) {
            // percentWidth and percentHeight are shared fields that each branch sets before
            // reading them. Types 6 and 7 set neither and leave the previous call's values in
            // place, but they never read them.
            percentWidth = widthView / 2f;
            percentHeight = heightView / 2f;

            //topleft
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            // Every branch appends its cells in order 0, 1, 2, 3, so a cell's index in the
            // returned list equals its order.
            list.add(itemCollage);

            //top right
            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom left
            order = 2;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom right
            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Each branch returns as soon as its fourth cell is added, so types 1 to 22 never
            // reach the null at the end.
            return list;
        } else if (typeShape == 2) {
            // Type 2 uses two half-height rows in which the wide cell swaps sides. The top row is
            // one third then two thirds of the width, and the bottom row is two thirds then one
            // third. For 900 by 600 this gives (0,0,300,300), (300,0,600,300), (0,300,600,300) and
            // (600,300,300,300).
            percentWidth = widthView / 3f;
            percentHeight = heightView / 2f;

            //topleft
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //top right
            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            // Only the width changes for this cell and the next two. tmpHeight keeps the half
            // height assigned for item 0, so moving or dropping that assignment would give items 1
            // to 3 the wrong height.
            tmpWidth = 2 * percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom left
            order = 2;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = 2 * percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom right
            order = 3;
            tmpX = 2 * percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 3) {
            // Type 3 uses two half-width columns with the tall cell swapped. The left column is
            // one third over two thirds, and the right is two thirds over one third. The list runs
            // top-left, bottom-left, top-right, bottom-right, column by column rather than row by
            // row. For 900 by 600: (0,0,450,200), (0,200,450,400), (450,0,450,400),
            // (450,400,450,200).
            percentWidth = widthView / 2f;
            percentHeight = heightView / 3f;

            //topleft
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom left
            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //top right
            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom right
            order = 3;
            tmpX = percentWidth;
            tmpY = 2 * percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 4) {
            // Type 4 puts a full-height left half beside three equal cells stacked on the right.
            // For 900 by 600 the left cell is 450 by 600, and the right cells are 450 by 200 at y
            // 0, 200 and 400.
            percentWidth = widthView / 2f;
            percentHeight = heightView / 3f;

            //topleft
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = 2 * percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 5) {
            // Type 5 puts a full-width bottom half beneath three equal cells across the top. The
            // bottom cell is order 0 and is listed before the top row, so index 0 is not the
            // top-left cell here. For 900 by 600: (0,300,900,300), then 300 by 300 cells at x 0,
            // 300 and 600 along y 0.
            percentWidth = widthView / 3f;
            percentHeight = heightView / 2f;

            //bottom
            order = 0;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //top
            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 2 * percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 6) {
            // Type 6 takes every size from widthView alone, so it fills a square of side widthView
            // whatever heightView is. It places a two-thirds square at top-left, a tall one-third
            // strip to its right, a wide one-third strip below it and a small square in the
            // corner. For width 900: (0,0,600,600), (600,0,300,600), (0,600,600,300),
            // (600,600,300,300).
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = 2 * widthView / 3f;
            tmpHeight = 2 * widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 2 * widthView / 3f;
            tmpY = 0;
            tmpWidth = widthView / 3f;
            tmpHeight = 2 * widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = 2 * widthView / 3f;
            tmpWidth = 2 * widthView / 3f;
            tmpHeight = widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 2 * widthView / 3f;
            tmpY = 2 * widthView / 3f;
            tmpWidth = widthView / 3f;
            tmpHeight = widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 7) {
            // Type 7 mirrors type 6 and is also sized only from widthView. It places a small
            // square at top-left, a wide strip beside it, a tall strip below it and a two-thirds
            // square at bottom-right. For width 900: (0,0,300,300), (300,0,600,300),
            // (0,300,300,600), (300,300,600,600).
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3f;
            tmpHeight = widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 3f;
            tmpY = 0;
            tmpWidth = 2 * widthView / 3f;
            tmpHeight = widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = widthView / 3f;
            tmpWidth = widthView / 3f;
            tmpHeight = 2 * widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView / 3f;
            tmpY = widthView / 3f;
            tmpWidth = 2 * widthView / 3f;
            tmpHeight = 2 * widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 8) {
            // Type 8 puts a left column, one third wide and the full heightView tall, next to a
            // block sized from widthView. The block is a two-thirds square on top with two
            // one-third squares beneath it. The left column and the right block end at the same
            // bottom edge only when heightView equals widthView. For 900 by 900: (0,0,300,900),
            // (300,0,600,600), (300,600,300,300), (600,600,300,300).
            percentWidth = widthView / 3f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 3f;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 3f;
            tmpY = 0;
            tmpWidth = 2 * widthView / 3f;
            tmpHeight = 2 * widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = 2 * widthView / 3f;
            tmpWidth = percentWidth;
            tmpHeight = percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 2 * widthView / 3f;
            tmpY = 2 * widthView / 3f;
            tmpWidth = widthView / 3f;
            tmpHeight = widthView / 3f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 9) {
            // Type 9 uses three rows of one third height: a full-width strip, two half-width
            // cells, then another full-width strip. For 900 by 600: (0,0,900,200),
            // (0,200,450,200), (450,200,450,200), (0,400,900,200).
            percentWidth = widthView / 2f;
            percentHeight = heightView / 3f;

            //items 1
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //item 2
            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //item 3
            order = 2;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //item 4
            order = 3;
            tmpX = 0;
            tmpY = 2 * percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 10) {
            // Type 10 uses three columns of one third width. percentHeight holds the full height
            // here, so the outer columns run top to bottom and the middle column is split into two
            // halves. For 900 by 600: (0,0,300,600), (300,0,300,300), (300,300,300,300),
            // (600,0,300,600).
            percentWidth = widthView / 3f;
            percentHeight = heightView;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // top
            order = 1;
            tmpX = widthView / 3f;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight / 2f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // bottom
            order = 2;
            tmpX = widthView / 3f;
            tmpY = percentHeight / 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight / 2f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = widthView * 2f / 3f;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 11) {
            // Type 11 sets the row height to widthView / 3, not a share of heightView, so its
            // three rows span a total height equal to widthView. It places two half-width cells on
            // top, then two full-width strips. For width 900: (0,0,450,300), (450,0,450,300),
            // (0,300,900,300), (0,600,900,300).
            percentWidth = widthView / 2f;
            percentHeight = widthView / 3f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 2f;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 12) {
            // Type 12 reverses type 11 and uses the same width-based row height: two full-width
            // strips, then two half-width cells at the bottom. For width 900: (0,0,900,300),
            // (0,300,900,300), (0,600,450,300), (450,600,450,300).
            percentWidth = widthView / 2f;
            percentHeight = widthView / 3f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 2f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth * 2f;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 13) {
            // Type 13 makes four equal full-height columns, each a quarter of the width.
            // percentHeight is set to zero here and no cell reads it. For 900 by 600 each cell is
            // 225 by 600, at x 0, 225, 450 and 675.
            percentWidth = widthView / 4f;
            percentHeight = 0f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 2f;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = percentWidth * 3f;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 14) {
            // Type 14 makes four full-width strips whose height is widthView / 4, so together they
            // span a height of widthView; heightView is not read. For width 900 each strip is 900
            // by 225, at y 0, 225, 450 and 675.
            percentWidth = widthView;
            percentHeight = widthView / 4f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 0;
            tmpY = percentHeight * 2f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);


            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 3f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 15) {
            // Type 15 measures positions in units of one tenth of the width and one eleventh of
            // the height, and its four rectangles overlap rather than tile. Each rectangle gets
            // its own TYPE_PATH and has padding calculation switched off. For 1000 by 1100 both
            // units are 100, giving (0,0,500,700), (400,0,600,600), (500,400,500,700) and
            // (0,600,600,500). The first two, for example, share the band from x 400 to 500 down
            // to y 600.
            percentWidth = widthView / 10f;
            percentHeight = heightView / 11f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth * 5f;
            tmpHeight = percentHeight * 7f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_37);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth * 4f;
            tmpY = 0;
            tmpWidth = percentWidth * 6f;
            tmpHeight = percentHeight * 6f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_38);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth * 5f;
            tmpY = percentHeight * 4f;
            tmpWidth = percentWidth * 5f;
            tmpHeight = percentHeight * 7f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_39);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight * 6f;
            tmpWidth = percentWidth * 6f;
            tmpHeight = percentHeight * 5f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_40);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 16) {
            // four staggered columns, each one step higher than the previous
            percentWidth = widthView / 4f;
            // Each column is two thirds of the height and starts one ninth of the height higher
            // than the column to its left, from heightView / 3 up to 0, so the bottom edges step
            // up as well. For 900 by 900 the tops are at 300, 200, 100 and 0 and the bottoms at
            // 900, 800, 700 and 600, with every cell 225 wide and 600 tall.
            percentHeight = heightView * 2f / 3f;

            order = 0;
            tmpX = 0;
            tmpY = heightView / 3f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = heightView * 2f / 9f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 2;
            tmpX = 2 * percentWidth;
            tmpY = heightView / 9f;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 3;
            tmpX = 3 * percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 17) {
            // Type 17 makes four overlapping halves of the view (left, top, right and bottom),
            // each tagged with its own TYPE_PATH. The left and top halves, for instance, both
            // cover the top-left quadrant. For 900 by 600: (0,0,450,600), (0,0,900,300),
            // (450,0,450,600), (0,300,900,300).
            percentWidth = widthView / 2f;
            percentHeight = heightView / 2f;
            // left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_17);
            list.add(itemCollage);

            // top
            order = 1;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_18);
            list.add(itemCollage);

            // right
            order = 2;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_19);
            list.add(itemCollage);

            //bottom
            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_20);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 18) {
            // Type 18 makes four cells, each two thirds wide and half high, so the pair in each
            // row overlaps across the middle third. The order runs top-left, top-right,
            // bottom-right, bottom-left, and each cell has its own TYPE_PATH. For 900 by 600:
            // (0,0,600,300), (300,0,600,300), (300,300,600,300), (0,300,600,300).
            percentWidth = widthView / 3f;
            percentHeight = heightView / 2f;

            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = 2 * percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_33);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = 2 * percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_34);
            list.add(itemCollage);

            order = 2;
            tmpX = percentWidth;
            tmpY = percentHeight;
            tmpWidth = 2 * percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_35);
            list.add(itemCollage);

            order = 3;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = 2 * percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_36);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 19) {
            // Type 19 works on a five by five unit grid. Two three-unit cells on the diagonal
            // overlap in one unit square where their corners meet, and two two-unit cells fill the
            // remaining corners. Only orders 0 and 2, the large cells, get a TYPE_PATH. For 500 by
            // 500: (0,0,300,300), (300,0,200,200), (200,200,300,300), (0,300,200,200).
            percentWidth = widthView / 5f;
            percentHeight = heightView / 5f;
            //top left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = 3 * percentWidth;
            tmpHeight = 3 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_9);
            list.add(itemCollage);

            //top right
            order = 1;
            tmpX = 3 * percentWidth;
            tmpY = 0;
            tmpWidth = 2 * percentWidth;
            tmpHeight = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            //bottom right
            order = 2;
            tmpX = 2 * percentWidth;
            tmpY = 2 * percentHeight;
            tmpWidth = 3 * percentWidth;
            tmpHeight = 3 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_4_11);
            list.add(itemCollage);

            //bottom left
            order = 3;
            tmpX = 0;
            tmpY = 3 * percentHeight;
            tmpWidth = 2 * percentWidth;
            tmpHeight = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 20) {
            // Type 20 has the same 2 by 2 geometry as type 1, built from quarter units as two
            // units per side, with every cell tagged PATH_5_7. For 900 by 600 each cell is 450 by
            // 300.
            percentWidth = widthView / 4f;
            percentHeight = heightView / 4f;
            //top left
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = 2 * percentWidth;
            tmpHeight = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_5_7);
            list.add(itemCollage);

            //top right
            order = 1;
            tmpX = 2 * percentWidth;
            tmpY = 0;
            // tmpWidth and tmpHeight are not reassigned after item 0, so this cell and the
            // remaining two reuse its half-width, half-height size, and only the position changes.
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_5_7);
            list.add(itemCollage);


            //bottom left
            order = 2;
            tmpX = 0;
            tmpY = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_5_7);
            list.add(itemCollage);

            //bottom right
            order = 3;
            tmpX = 2 * percentWidth;
            tmpY = 2 * percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_5_7);
            list.add(itemCollage);

            return list;
        } else if (typeShape == 21) {
            // Types 21 and 22 produce no cells and return the list just cleared, which is empty
            // rather than null.
            return list;
        } else if (typeShape == 22) {
            return list;
        }

        // Any typeShape outside 1 to 22, including zero and negative values, ends here with null
        // instead of an empty list.
        return null;
    }
}
