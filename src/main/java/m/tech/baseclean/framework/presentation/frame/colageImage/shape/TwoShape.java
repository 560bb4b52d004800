/*
 * Builds the two cell rectangles of a two-photo collage layout inside a view of a given width and
 * height. The single method picks one of 45 numbered layouts. For each cell it writes the order,
 * position and size into scratch fields inherited from BaseShape, wraps them in an ItemCollage and
 * appends it to the inherited list, which is cleared first and then returned. Some layouts also
 * give cells a path type and turn padding calculation off. Any layout number outside 1 to 45
 * yields null.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage.shape;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.ItemCollage;
import m.tech.baseclean.framework.presentation.frame.colageImage.TYPE_PATH;

/**
 * Holds no state of its own: the view size, the result list and the scratch fields order, tmpX,
 * tmpY, tmpWidth, tmpHeight, percentWidth, percentHeight and itemCollage all come from BaseShape,
 * and getDefine overwrites them on every call.
 */
public class TwoShape extends BaseShape {

    /**
     * The view size given here goes to BaseShape, and every layout's coordinates are computed from
     * it when getDefine runs, so a new size needs a new instance.
     */
    public TwoShape(float widthView, float heightView) {
        super(widthView, heightView);
    }

    /**
     * Each branch sets the scratch fields for one cell, builds an ItemCollage from them, adds it,
     * then repeats for the second cell, so every supported layout returns exactly two items. The
     * returned object is the inherited list itself, not a copy: calling getDefine again clears and
     * refills the same object a previous caller received.
     */
    public ArrayList<ItemCollage> getDefine(int posSelected) {
        // Clearing first keeps cells from an earlier call out of the result; it also runs before
        // the null branch, so an unsupported number still empties the list.
        list.clear();
        // Layout 1 uses two equal side-by-side columns. With a 1000 by 600 view, the cells are
        // (0,0,500,600) and (500,0,500,600).
        if (posSelected == 1) {
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView / 2;
            tmpY = 0;
            tmpWidth = widthView / 2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);


            return list;
        } else if (posSelected == 2) {
            // Layout 2 uses two equal stacked rows. With a 1000 by 600 view, the cells are
            // (0,0,1000,300) and (0,300,1000,300).
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView / 2;
            tmpWidth = widthView;
            tmpHeight = heightView / 2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        } else if(posSelected ==3){
            // Layout 3 uses a tall top row over a short bottom row. With heightView 900,
            // percentHeight is 600, so the top cell spans y 0 to 600 and the bottom cell starts at
            // 600 with height 600/2 = 300, filling the view exactly. The multiplication runs
            // before the division.
            percentHeight = heightView * 2/3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight/2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if(posSelected ==4){
            // Layout 4 mirrors layout 3. With heightView 900, percentHeight is 300, so the top row
            // is 300 high and the bottom row starts at 300 with height 600.
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView;
            tmpHeight = percentHeight ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = percentHeight;
            tmpWidth = widthView;
            tmpHeight = percentHeight*2;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==5){
            // Layout 5 uses a narrow left column and a wide right column. With widthView 900,
            // percentWidth is 600, so the left cell is 300 wide and the right cell starts at x 300
            // with width 600.
            percentWidth = widthView * 2/3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth/2;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = percentWidth/2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==6){
            // Layout 6 mirrors layout 5. With widthView 900, percentWidth is 300, so the left cell
            // is 600 wide and the right cell starts at 600 with width 300.
            percentWidth = widthView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth *2 ;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX =percentWidth*2;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==7){
            // Layout 7 puts both cells over the whole view, and only their path types tell their
            // outlines apart. The first cell added gets order 2 and the second order 1, so list
            // position and order do not match here.
            order = 2;
            tmpX =0;
            tmpY = 0;
            tmpWidth = widthView ;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_VINH_2_1);
            list.add(itemCollage);

            order = 1;
            tmpX =0;
            tmpY = 0;
            tmpWidth = widthView ;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_3_19);
            list.add(itemCollage);

            return list;
        }else if (posSelected ==8){
            // Layout 8 also covers the whole view with two full-size cells told apart by path
            // type. The second cell reuses the order and rectangle still held in the scratch
            // fields, so both carry order 1.
            order = 1;
            tmpX =0;
            tmpY = 0;
            tmpWidth = widthView ;
            tmpHeight = heightView;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_3_22);
            list.add(itemCollage);


            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_VINH_2_8);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==9){
            // Layouts 9, 10 and 13 to 16 size their squares from widthView alone, so the cells
            // stay square whatever heightView is. In layout 9, with widthView 800, the cells are
            // (0,400,400,400) and (400,0,400,400): bottom-left and top-right.
            percentWidth = widthView / 2;
            order = 0;
            tmpX = 0;
            tmpWidth = percentWidth  ;
            tmpHeight = percentWidth    ;
            tmpY =  percentWidth ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Only the position and size are reassigned for the second cell, so it keeps order 0
            // from the first.
            tmpX =percentWidth;
            tmpWidth = percentWidth ;
            tmpHeight = percentWidth;
            tmpY =0;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==10){
            // Layout 10 is the other diagonal. With widthView 800, the cells are (0,0,400,400)
            // top-left and (400,400,400,400) bottom-right, both with order 0.
            percentWidth = widthView / 2;
            order = 0;
            tmpX = 0;
            tmpWidth = percentWidth  ;
            tmpHeight = percentWidth    ;
            tmpY = 0;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX =percentWidth;
            tmpWidth = percentWidth ;
            tmpHeight = percentWidth;
            tmpY =percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==11){
            // Layout 11 uses two half-width columns, each two thirds of the height tall and offset
            // vertically. With a 600 by 900 view, the cells are (0,300,300,600) and
            // (300,0,300,600). The second cell keeps the width and height set for the first.
            percentWidth = widthView / 2;
            percentHeight = heightView * 2/3;
            order = 0;
            tmpX = 0;
            tmpY = heightView/3;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX =percentWidth;
            tmpY =0;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        } else if (posSelected ==12){
            // Layout 12 uses two half-height rows, each two thirds of the width wide. With a 900
            // by 600 view, the first cell is (0,0,600,300) and the second is (300,300,600,300), so
            // they share the middle third horizontally.
            percentWidth = widthView * 2/3;
            percentHeight = heightView /2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // Order is not reassigned before the second cell, so both cells carry order 0.
            tmpX = widthView/3;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            tmpY= percentHeight;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }
        else if (posSelected ==13){
            // Layout 13 puts two side-by-side squares of half the width at y = widthView/4. With
            // widthView 800, they are (0,200,400,400) and (400,200,400,400). The second cell
            // changes only tmpX.
            percentWidth = widthView / 2;
            order = 0;
            tmpX = 0;
            tmpWidth = percentWidth    ;
            tmpHeight = percentWidth    ;
            tmpY =  percentWidth /2 ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX =percentWidth;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==14){
            // Layout 14 stacks two half-width squares centred horizontally at x = widthView/4.
            // With widthView 800, they are (200,0,400,400) and (200,400,400,400).
            percentWidth = widthView / 2;
            order = 0;
            tmpX = percentWidth/2;
            tmpY = 0;
            tmpWidth = percentWidth   ;
            tmpHeight = percentWidth    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpY =percentWidth;

            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==15){
            // Layout 15 stacks the same two half-width squares against the left edge: (0,0) and
            // (0,w/2), each w/2 on a side.
            percentWidth = widthView / 2;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth    ;
            tmpHeight = percentWidth    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpY =percentWidth;

            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==16){
            // Layout 16 stacks them against the right half instead: (w/2,0) and (w/2,w/2), each
            // w/2 on a side.
            percentWidth = widthView / 2;
            order = 0;
            tmpX = percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth    ;
            tmpHeight = percentWidth    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpY =percentWidth;

            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==17){
            percentWidth = widthView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth *2  ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_9);
            // Layouts 17 to 21, and 22's overlay, give each cell a path type and turn padding
            // calculation off. Here both cells are two thirds wide and overlap on the middle third:
            // the first spans 0 to 2/3 and the second 1/3 to the full width.
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            // With widthView 900, the first cell covers x 0 to 600 and this one covers x 300 to
            // 900.
            tmpX =percentWidth;
            tmpY = 0;
            tmpWidth = percentWidth *2  ;
            tmpHeight = heightView   ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_10);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==18){
            // Layout 18 is the vertical version of layout 17. Each row is two thirds of the
            // height, so with heightView 900 the first spans y 0 to 600 and the second y 300 to
            // 900. Each row has its own path type and no padding calculation.
            percentHeight = heightView / 3;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView   ;
            tmpHeight = percentHeight*2    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_3);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX =0;
            tmpY =percentHeight;
            tmpWidth = widthView   ;
            tmpHeight = percentHeight*2    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_4);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==19){
            // Layout 19 splits the width into sixths and makes each column four sixths wide. With
            // widthView 600, the cells span x 0 to 400 and 200 to 600, overlapping in the middle
            // third, with path types PATH_2_11 and PATH_2_12.
            percentWidth = widthView / 6;
            percentHeight = heightView/ 6;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth*4    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_11);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX =percentWidth*2;
            tmpY =0;
            tmpWidth = percentWidth*4    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_12);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==20){
            // Layout 20 is the row version of layout 19. With heightView 600, the rows span y 0 to
            // 400 and 200 to 600, both full width, with path types PATH_2_1 and PATH_2_2.
            percentWidth = widthView / 6;
            percentHeight = heightView/ 6;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView   ;
            tmpHeight = percentHeight*4    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_1);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX =0;
            tmpY =percentHeight*2;
            tmpWidth = widthView   ;
            tmpHeight = percentHeight*4    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_2);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==21){
            // Layout 21 builds the same rectangles, path types and padding setting as layout 19.
            percentWidth = widthView / 6;
            percentHeight = heightView/ 6;
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = percentWidth*4    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_11);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);

            order = 1;
            tmpX =percentWidth*2;
            tmpY =0;
            tmpWidth = percentWidth*4    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            itemCollage.setTypePath(TYPE_PATH.PATH_2_12);
            itemCollage.setCalculatePadding(false);
            list.add(itemCollage);
            return list;
        }
        else if (posSelected ==22){
            // Layout 22 starts with a full-view base cell that keeps ItemCollage's default path
            // type and padding setting.
            order = 0;
            tmpX = 0;
            tmpY = 0;
            tmpWidth = widthView    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The overlay is half the view height tall, and its width is that height times
            // 1000/866. With heightView 1000, the height is 500 and the width is about 577.4.
            percentHeight = heightView / 2;
            percentWidth = percentHeight*1000/866;
            order = 1;
            tmpWidth = percentWidth;
            tmpHeight = percentHeight;
            // Subtracting the overlay size from the view size and halving it centres the overlay.
            // With a 1000 by 1000 view, x is about 211.3 and y is 250.
            tmpX = (widthView-tmpWidth)/2;
            tmpY = (heightView - tmpHeight)/2;

            // The overlay is built in a local variable, so the inherited itemCollage field still
            // refers to the base cell when this branch returns.
            ItemCollage collage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            collage.setTypePath(TYPE_PATH.HEXAGON_SHAPE_2);
            collage.setCalculatePadding(false);
            list.add(collage);
            return list;
        }else if (posSelected ==23){

            // Layouts 23 to 26 place cells by fixed decimal fractions of the view. Here two
            // full-width rows, each 0.28 of the height, sit one under the other. With heightView
            // 1000, they span y 330 to 610 and 610 to 890.
            order = 0;
            tmpX = 0;
            tmpY = heightView * 0.33f;
            tmpWidth = widthView    ;
            tmpHeight = heightView * 0.28f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView * 0.61f;
            tmpWidth = widthView    ;
            tmpHeight = heightView * 0.28f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==24){

            // Two full-width rows touch at 0.464 of the height. With heightView 1000, they span y
            // 64 to 464 and 464 to 884.
            order = 0;
            tmpX = 0;
            tmpY = heightView * 0.064f;
            tmpWidth = widthView    ;
            tmpHeight = heightView * 0.4f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = 0;
            tmpY = heightView * 0.464f;
            tmpWidth = widthView    ;
            tmpHeight = heightView * 0.42f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        } else if (posSelected == 25){
            // Both rows start at 0.14 of the width, keep the full view width and are a quarter of
            // the height tall. With a 1000 by 1000 view, they start at (140,139) and (140,389).
            order = 0;
            tmpX = widthView * 0.14f;
            tmpY = heightView * 0.139f;
            tmpWidth = widthView   ;
            tmpHeight = heightView * 0.25f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView * 0.14f;
            tmpY = heightView * 0.389f;
            tmpWidth = widthView    ;
            tmpHeight = heightView * 0.25f;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        } else if (posSelected ==26){
            // Two columns at different heights. With a 1000 by 1000 view, the left cell is at
            // (100,130) with size 412.5 by 1000, and the right cell is at (510,0) with size 365 by
            // 800.
            order = 0;
            tmpX = widthView * 0.1f;
            tmpY = heightView *0.13f;
            tmpWidth = widthView*0.4125f    ;
            tmpHeight = heightView    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            order = 1;
            tmpX = widthView *0.51f;
            tmpY = 0;
            tmpWidth = widthView*0.365f    ;
            tmpHeight = heightView*0.8f    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==27){

            // From layout 27 on, each coordinate is the view size times a fixed numerator over a
            // denominator shared within the layout, so the arrangement scales with the view. With
            // widthView 860, 26/1720 gives x 13. In these layouts order stays 0 for both cells
            // because it is not reassigned.
            order = 0;
            tmpX = widthView * 26 /1720;
            tmpY = heightView * 256 /1000;
            tmpWidth = widthView * 905 /1720    ;
            tmpHeight = heightView * 715 /1000    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            // The second cell sits up and to the right. With a 1720 by 1000 view, it is at
            // (988,22) with size 715 by 550.
            tmpX = widthView * 988 /1720;
            tmpY = heightView * 22 /1000;
            tmpWidth = widthView * 715 /1720    ;
            tmpHeight = heightView * 550 /1000;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==28){

            // Layout 28 uses a 1061 by 1025 scale: a larger cell top-left, and a second cell at
            // (594,406) on that scale, lower right.
            order = 0;
            tmpX = widthView * 60 /1061;
            tmpY = heightView * 107 /1025;
            tmpWidth = widthView * 491 /1061    ;
            tmpHeight = heightView * 531 /1025    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 594 /1061;
            tmpY = heightView * 406 /1025;
            tmpWidth = widthView * 401 /1061    ;
            tmpHeight = heightView * 435 /1025;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==29){

            // Layout 29 uses a 626 by 500 scale for two small cells side by side near the vertical
            // middle. With a 626 by 500 view, they start at (128,152) and (352,146).
            order = 0;
            tmpX = widthView * 128 /626;
            tmpY = heightView * 152 /500;
            tmpWidth = widthView * 150 /626    ;
            tmpHeight = heightView * 206 /500    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 352 /626;
            tmpY = heightView * 146 /500;
            tmpWidth = widthView * 157 /626    ;
            tmpHeight = heightView * 212 /500;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }
        else if (posSelected ==30){

            // Layout 30 uses a 1000 by 998 scale: one cell near the top-left corner and one from
            // (540,462) toward the bottom right.
            order = 0;
            tmpX = widthView * 60 /1000;
            tmpY = heightView * 61 /998;
            tmpWidth = widthView * 455 /1000   ;
            tmpHeight = heightView * 425 /998    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 540 /1000;
            tmpY = heightView * 462 /998;
            tmpWidth = widthView * 415 /1000    ;
            tmpHeight = heightView * 415 /998;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==31){

            // Layout 31 uses two rows of the same width and x offset on a 664 by 1000 scale. The
            // first spans y 10 to 345 and the second y 560 to 986.
            order = 0;
            tmpX = widthView * 14 /664;
            tmpY = heightView * 10 /1000;
            tmpWidth = widthView * 640 /664    ;
            tmpHeight = heightView * 335 /1000    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 14 /664;
            tmpY = heightView * 560 /1000;
            tmpWidth = widthView * 640 /664    ;
            tmpHeight = heightView * 426 /1000;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==32){

            // Layout 32 uses two full-width rows on a thousandths scale: y 0 to 467 and y 488 to
            // 1000, with a gap between them.
            order = 0;
            tmpX = widthView * 0 /1000;
            tmpY = heightView * 0 /1000;
            tmpWidth = widthView * 1000 /1000  ;
            tmpHeight = heightView * 467 /1000    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 0 /1000;
            tmpY = heightView * 488 /1000;
            tmpWidth = widthView * 1000 /1000   ;
            tmpHeight = heightView * 512 /1000;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==33){

            // Layout 33 uses two full-height columns on a thousandths scale: x 0 to 490 and x 512
            // to 998.
            order = 0;
            tmpX = widthView * 0 /1000;
            tmpY = heightView * 0 /1000;
            tmpWidth = widthView * 490 /1000   ;
            tmpHeight = heightView * 1000 /1000    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 512 /1000;
            tmpY = heightView * 0 /1000;
            tmpWidth = widthView * 486 /1000   ;
            tmpHeight = heightView * 1000 /1000;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==34){

            // Layout 34 stacks two cells in the right part of the view on a 1200 by 1501 scale: y
            // 0 to 425 and y 444 to 1189.
            order = 0;
            tmpX = widthView * 565 /1200;
            tmpY = heightView * 0 /1501;
            tmpWidth = widthView * 535 /1200    ;
            tmpHeight = heightView * 425 /1501    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 564 /1200;
            tmpY = heightView * 444 /1501;
            tmpWidth = widthView * 535 /1200  ;
            tmpHeight = heightView * 745 /1501;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==35){

            // Layout 35 uses a 1201 by 1501 scale: a large cell top-left, and a smaller one
            // starting at (685,677) that reaches lower right.
            order = 0;
            tmpX = widthView * 50 /1201;
            tmpY = heightView * 51 /1501;
            tmpWidth = widthView * 580 /1201    ;
            tmpHeight = heightView * 775 /1501    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 685 /1201;
            tmpY = heightView * 677 /1501;
            tmpWidth = widthView * 470 /1201    ;
            tmpHeight = heightView * 520 /1501;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==36){

            // Layout 36 uses a 1201 by 1501 scale: an upper cell shifted right at (350,210), and a
            // lower cell shifted left at (160,855).
            order = 0;
            tmpX = widthView * 350 /1201;
            tmpY = heightView * 210 /1501;
            tmpWidth = widthView * 737 /1201    ;
            tmpHeight = heightView * 465 /1501    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 160 /1201;
            tmpY = heightView * 855 /1501;
            tmpWidth = widthView * 720 /1201    ;
            tmpHeight = heightView * 430 /1501;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==37){

            // Layout 37 uses a 414 by 735 scale: an upper-left cell at (30,105), and a lower-right
            // cell at (160,412).
            order = 0;
            tmpX = widthView * 30 /414;
            tmpY = heightView * 105 /735;
            tmpWidth = widthView * 225 /414    ;
            tmpHeight = heightView * 250 /735    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 160 /414;
            tmpY = heightView * 412 /735;
            tmpWidth = widthView * 215 /414   ;
            tmpHeight = heightView * 255 /735;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==38){

            // Layout 38 uses a 414 by 736 scale for two stacked cells. The upper one is narrower
            // and indented more, and the lower one starts at y 298 with width 360.
            order = 0;
            tmpX = widthView * 74 /414;
            tmpY = heightView * 49 /736;
            tmpWidth = widthView * 280 /414   ;
            tmpHeight = heightView * 240 /736    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 28 /414;
            tmpY = heightView * 298 /736;
            tmpWidth = widthView * 360 /414    ;
            tmpHeight = heightView * 216 /736;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==39){

            // Layout 39 uses a 414 by 736 scale: an upper cell from x 92 and a lower cell from x
            // 15, so the pair steps to the left going down.
            order = 0;
            tmpX = widthView * 92 /414;
            tmpY = heightView * 110 /736;
            tmpWidth = widthView * 330 /414    ;
            tmpHeight = heightView * 310 /736 ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 15 /414;
            tmpY = heightView * 420 /736;
            tmpWidth = widthView * 305 /414  ;
            tmpHeight = heightView * 280 /736;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==40){

            // Layout 40 uses two cells of equal size at the same height on a 600 by 750 scale, at
            // x 0 and x 368.
            order = 0;
            tmpX = widthView * 0 /600;
            tmpY = heightView * 118 /750;
            tmpWidth = widthView * 235 /600    ;
            tmpHeight = heightView * 444 /750    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 368 /600;
            tmpY = heightView * 118 /750;
            tmpWidth = widthView * 235 /600   ;
            tmpHeight = heightView * 444 /750;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==41){

            // Layout 41 uses a 1242 by 2208 scale: a large upper-right cell at (438,50), and a
            // lower-left cell starting at y 1476.
            order = 0;
            tmpX = widthView * 438 /1242;
            tmpY = heightView * 50 /2208;
            tmpWidth = widthView * 834 /1242    ;
            tmpHeight = heightView * 904 /2208    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 0 /1242;
            tmpY = heightView * 1476 /2208;
            tmpWidth = widthView * 665 /1242  ;
            tmpHeight = heightView * 670 /2208;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==42){

            // Layout 42 uses a 1242 by 2208 scale: a large upper cell at (180,162), and a lower
            // cell shifted right at (468,1335).
            order = 0;
            tmpX = widthView * 180 /1242;
            tmpY = heightView * 162 /2208;
            tmpWidth = widthView * 895 /1242    ;
            tmpHeight = heightView * 963 /2208    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 468 /1242;
            tmpY = heightView * 1335 /2208;
            tmpWidth = widthView * 732 /1242    ;
            tmpHeight = heightView * 807 /2208;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==43){

            // Layout 43 uses an 828 by 1472 scale. Both cells are 666 wide; the upper one starts
            // at x 0 and the lower one at x 170, so they are staggered.
            order = 0;
            tmpX = widthView * 0 /828;
            tmpY = heightView * 326 /1472;
            tmpWidth = widthView * 666 /828    ;
            tmpHeight = heightView * 586 /1472    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 170 /828;
            tmpY = heightView * 1024 /1472;
            tmpWidth = widthView * 666/828    ;
            tmpHeight = heightView * 396 /1472;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==44){

            // Layout 44 uses two equal tall columns on a 1200 by 1500 scale, starting at x 55 and
            // x 590 with the same top and height.
            order = 0;
            tmpX = widthView * 55 /1200;
            tmpY = heightView * 188 /1500;
            tmpWidth = widthView * 550 /1200    ;
            tmpHeight = heightView * 1255 /1500    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 590 /1200;
            tmpY = heightView * 188 /1500;
            tmpWidth = widthView * 550 /1200    ;
            tmpHeight = heightView * 1255 /1500;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }else if (posSelected ==45){

            // Layout 45 uses an 828 by 1472 scale: an upper-left cell at (100,280), and a lower
            // cell shifted right at (222,850).
            order = 0;
            tmpX = widthView * 100 /828;
            tmpY = heightView * 280 /1472;
            tmpWidth = widthView * 450 /828    ;
            tmpHeight = heightView * 410 /1472    ;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);

            tmpX = widthView * 222 /828;
            tmpY = heightView * 850 /1472;
            tmpWidth = widthView * 430/828    ;
            tmpHeight = heightView * 470 /1472;
            itemCollage = new ItemCollage(order, tmpX, tmpY, tmpWidth, tmpHeight);
            list.add(itemCollage);
            return list;
        }
        else {
            // Any number other than 1 to 45, including 0 and negatives, lands here. The list has
            // already been cleared, so callers must check for null rather than read the list.
            return null;
        }

    }
}
