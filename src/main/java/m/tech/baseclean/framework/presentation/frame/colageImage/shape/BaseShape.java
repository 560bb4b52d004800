package m.tech.baseclean.framework.presentation.frame.colageImage.shape;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.ItemCollage;

/**
 * Common state of the shape classes: the view size every layout scales against, the list a
 * getDefine call fills, and the scratch values each layout branch writes as it places a cell.
 */
public abstract class BaseShape {
    protected float widthView;
    protected float heightView;
    protected final ArrayList<ItemCollage> list = new ArrayList<>();
    protected ItemCollage itemCollage;
    protected int order;
    protected float tmpX;
    protected float tmpY;
    protected float tmpWidth;
    protected float tmpHeight;
    protected float percentWidth;
    protected float percentHeight;

    public BaseShape(float widthView, float heightView) {
        this.widthView = widthView;
        this.heightView = heightView;
    }

    /**
     * The cells of layout number index, or null when the shape has no such layout.
     */
    public abstract ArrayList<ItemCollage> getDefine(int index);
}
