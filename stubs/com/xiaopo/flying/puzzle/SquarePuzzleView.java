// Stands in for the puzzle library's SquarePuzzleView (com.xiaopo.flying.puzzle, not served): a
// PuzzleView kept square, used for the layout previews.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {

    private boolean previewLayout;
    private boolean previewMoreLayout;

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        int size = w == 0 || h == 0 ? Math.max(w, h) : Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    /** A preview shows the areas that have no photo as plain cells. */
    @Override
    protected boolean drawEmptyAreas() {
        return previewLayout || previewMoreLayout;
    }

    public boolean isPreviewLayout() {
        return previewLayout;
    }

    public void setPreviewLayout(boolean previewLayout) {
        this.previewLayout = previewLayout;
        invalidate();
    }

    public boolean isPreviewMoreLayout() {
        return previewMoreLayout;
    }

    public void setPreviewMoreLayout(boolean previewMoreLayout) {
        this.previewMoreLayout = previewMoreLayout;
        invalidate();
    }
}
