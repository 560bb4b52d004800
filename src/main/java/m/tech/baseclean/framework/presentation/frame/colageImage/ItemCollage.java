/*
 * Plain record of one collage cell, built by a shape's getDefine with position and size in the
 * view's pixels. Only typePath and the padding values change after construction, through setters.
 * OneShape sets a circle or heart path on some layouts, while FiveShape keeps the default
 * rectangle.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

/**
 * One cell of a collage layout: its rectangle in the collage, its shape, and the share of the
 * space each side gives up (0.5 between two cells, 1.0 on the outer edge).
 */
public class ItemCollage {
    private int order;
    private float startX;
    private float startY;
    private float width;
    private float height;
    /**
     * Rectangle unless the shape sets another; OneShape picks it from its PATHS table.
     */
    private TYPE_PATH typePath = TYPE_PATH.RECT;
    /**
     * Starts true; it is only stored and returned here, and no method in this class reads it.
     */
    private boolean calculatePadding = true;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    /**
     * Example: FiveShape layout 1 on a 1000 by 800 view gives the third cell order 2, startX 0,
     * startY 400, width 1000/3 and height 400.
     */
    public ItemCollage(int order, float startX, float startY, float width, float height) {
        this.order = order;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public TYPE_PATH getTypePath() {
        return typePath;
    }

    public void setTypePath(TYPE_PATH typePath) {
        this.typePath = typePath;
    }

    public boolean isCalculatePadding() {
        return calculatePadding;
    }

    public void setCalculatePadding(boolean calculatePadding) {
        this.calculatePadding = calculatePadding;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
