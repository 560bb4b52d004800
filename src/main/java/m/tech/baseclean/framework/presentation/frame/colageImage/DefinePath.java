/*
 * Builds android.graphics.Path outlines for collage cells from a cell's width and height. getRect,
 * getCircle and getHeart only return a path and change nothing else. getPathRect and the hexagon
 * builders hand their corner coordinates to polygon, which draws a closed straight-edged path and
 * also calls setTouchOutline on the container with the same corners, so each such call replaces
 * that container's outline. Every getPath_N_M builder, getPath_2_vinh_1 included, returns
 * getPathRect's result, and getHexagon_SHAPE_7 returns getHexagon_SHAPE_2's. No state is kept in
 * the class; each call makes new Path and PointF objects.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Clip paths of collage cells, in the cell's own coordinates (0,0 to width,height). The builders
 * that take the container also give it the same outline as its touch area, so a touch outside the
 * shape falls through to the cell below. A builder whose name tells no shape gives the cell's
 * rectangle.
 */
public class DefinePath {

    /**
     * Unlike the polygon builders, this sets no touch outline. corner is used as both the x and
     * the y radius, so each corner is a quarter circle, and 0 gives sharp corners. For width 200,
     * height 100 and corner 20, the straight part of the top edge runs from x = 20 to x = 180.
     * direction only sets the winding of the contour, which matters when the path is combined with
     * other contours.
     */
    public static Path getRect(float width, float height, float corner, Path.Direction direction) {
        Path path = new Path();
        // The RectF spans the cell exactly from its own origin, so the rounded corners are cut
        // into the cell rather than added outside it.
        path.addRoundRect(new RectF(0, 0, width, height), corner, corner, direction);
        return path;
    }

    /**
     * The largest circle centred in the cell.
     */
    public static Path getCircle(float width, float height, Path.Direction direction) {
        // The radius is half the shorter side, so the circle touches two opposite edges and,
        // unless the cell is square, leaves strips along the longer axis. For 300 × 200 the centre
        // is (150, 100) and the radius is 100, so 50 px on the left and 50 px on the right fall
        // outside the clip. No touch outline is set; the container's outline stays as it was.
        Path path = new Path();
        path.addCircle(width / 2, height / 2, Math.min(width, height) / 2, direction);
        return path;
    }

    /**
     * A heart filling the cell: two lobes at the top, the point at the bottom centre.
     */
    public static Path getHeart(float width, float height) {
        // The contour starts at the notch between the two lobes, a quarter of the height down from
        // the top edge.
        Path path = new Path();
        path.moveTo(width / 2, height * 0.25f);
        // Left half: a cubic curve from the notch down to the bottom point (width/2, height). Both
        // control points lie outside the cell, at negative y and then negative x, which pulls the
        // curve out into a round lobe. The curve itself stays inside the cell: at t = 0.5 it
        // passes (0.0875·width, 0.2875·height).
        path.cubicTo(width * 0.15f, -height * 0.1f, -width * 0.25f, height * 0.45f, width / 2, height);
        // Right half: the mirror image of the left curve about x = width/2, with its control
        // points in reverse order (0.15w pairs with 0.85w and −0.25w with 1.25w). It ends exactly
        // on the starting notch, so the heart is symmetric.
        path.cubicTo(width * 1.25f, height * 0.45f, width * 0.85f, -height * 0.1f, width / 2, height * 0.25f);
        // The last curve already ends on the start point, so close adds no visible edge; it marks
        // the contour as closed so that clipping and filling treat it as one shape.
        path.close();
        return path;
    }

    /**
     * Corners go top-left, top-right, bottom-right, bottom-left, which is clockwise on screen,
     * where y grows downward. For 300 × 200 the container's outline becomes (0,0), (300,0),
     * (300,200), (0,200), so the whole cell takes touches. A null container throws a
     * NullPointerException inside polygon.
     */
    public static Path getPathRect(float width, float height, CollageItemContainer container) {
        return polygon(container, 0, 0, width, 0, width, height, 0, height);
    }

    /**
     * A hexagon with flat top and bottom edges, its side corners at half height.
     */
    public static Path getHexagon_SHAPE_2(float width, float height, CollageItemContainer container) {
        // Vertices start at the left end of the top edge and go clockwise. For 200 × 100 they are
        // (50,0), (150,0), (200,50), (150,100), (50,100), (0,50). Each of the four cut-off corner
        // triangles has area width·height/16, so together they remove a quarter of the cell from
        // both the clip and the touch outline.
        return polygon(container, width / 4, 0, width * 3 / 4, 0, width, height / 2,
                width * 3 / 4, height, width / 4, height, 0, height / 2);
    }

    /**
     * Returns the same hexagon, and sets the same outline, as getHexagon_SHAPE_2; a change there
     * also changes this shape.
     */
    public static Path getHexagon_SHAPE_7(float width, float height, CollageItemContainer container) {
        return getHexagon_SHAPE_2(width, height, container);
    }

    /**
     * Every getPath_3_* builder down to getPath_3_63 forwards to getPathRect unchanged, so for a
     * given width and height they all produce identical paths and identical four-corner outlines.
     * Editing getPathRect changes all of them at once; to change a single layout, replace that
     * builder's own body instead.
     */
    public static Path getPath_3_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_9(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_10(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_11(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_12(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_13(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_14(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_15(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_16(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_17(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_18(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_19(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_20(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_21(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_22(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_23(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_24(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_25(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_26(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_27(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_28(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_29(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The path is in the cell's own coordinates: nothing here offsets it by the cell's position
     * within the collage, and only width and height shape the result.
     */
    public static Path getPath_3_30(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_31(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_32(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_33(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_34(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_35(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_36(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_37(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_38(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_39(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_40(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_41(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_42(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * If two calls use the same container with different sizes, the container keeps the later
     * call's outline. Calls on different containers do not affect each other, since the class
     * stores nothing between calls.
     */
    public static Path getPath_3_43(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_44(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_45(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_46(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_47(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_48(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_49(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_50(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_51(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_52(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_53(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_54(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_55(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_56(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_57(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_58(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_59(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_60(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_61(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_62(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_3_63(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_4_* builders are also plain rectangles. For a 250 × 250 cell, each gives the
     * square from (0,0) to (250,250) and the same four corners as the touch outline.
     */
    public static Path getPath_4_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_9(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_11(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_14(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_16(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_17(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_18(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_19(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_20(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_21(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_22(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_23(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * Only width and height reach getPathRect; the layout number in the builder's name has no
     * effect on the geometry.
     */
    public static Path getPath_4_24(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_25(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_26(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_27(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_28(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_29(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_30(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_31(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_32(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_33(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_34(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_35(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_36(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_37(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_38(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_39(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_4_40(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_5_* builders, 5_55 and 5_66 included, also forward to getPathRect. Each call
     * builds a new Path, so a caller can transform or extend the returned path without changing
     * the path returned to any other cell.
     */
    public static Path getPath_5_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_9(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_10(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_11(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_13(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_14(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_15(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_16(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_17(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_18(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_19(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_20(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_21(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_22(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_23(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_55(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_5_66(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_6_* builders give rectangles too. Because polygon replaces the container's
     * outline on every call, calling a builder again with a new size, for example 220 × 330 after
     * 200 × 300, moves the outline's far corner to (220, 330).
     */
    public static Path getPath_6_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_13(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_6_14(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_8_* builders give the full rectangle as well. With a zero width or height the
     * path and the outline collapse to a line and enclose no area, so the clip keeps nothing.
     */
    public static Path getPath_8_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_8_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_9_* builders follow the same pattern. For 120 × 80, the clip keeps the cell
     * pixels with x from 0 to 120 and y from 0 to 80.
     */
    public static Path getPath_9_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_9(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_11(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_22(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_24(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_26(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_28(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_29(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_34(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_38(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_9_39(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * The getPath_2_* builders return getPathRect's rectangle as well; for 400 × 100, the outline
     * is (0,0), (400,0), (400,100), (0,100).
     */
    public static Path getPath_2_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_2(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_3(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_4(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_5(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_6(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_7(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_8(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_9(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_10(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_11(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    public static Path getPath_2_12(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * Like the numbered builders, this returns getPathRect's rectangle and sets its four corners
     * as the container's outline.
     */
    public static Path getPath_2_vinh_1(float width, float height, CollageItemContainer container) {
        return getPathRect(width, height, container);
    }

    /**
     * Closed path through the points given as x, y pairs; the container gets them as its touch
     * outline.
     */
    private static Path polygon(CollageItemContainer container, float... xy) {
        // The path and the point array are filled in one pass, so the clip and the touch outline
        // always share the same vertices in the same order.
        Path path = new Path();
        // Integer division pairs up the values, so an odd count drops the last one. An empty call
        // gives zero points, a path with no segments and an empty outline array.
        PointF[] points = new PointF[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(xy[2 * i], xy[2 * i + 1]);
            // The first point starts the contour; each later point adds a straight edge from the
            // point before it.
            if (i == 0) {
                path.moveTo(points[i].x, points[i].y);
            } else {
                path.lineTo(points[i].x, points[i].y);
            }
        }
        // close draws the edge from the last point back to the first, so callers list each vertex
        // once and never repeat the start.
        path.close();
        // This is called after the loop, so the container receives the complete array. A null
        // container throws here, after the path has been built but before it is returned.
        container.setTouchOutline(points);
        return path;
    }
}
