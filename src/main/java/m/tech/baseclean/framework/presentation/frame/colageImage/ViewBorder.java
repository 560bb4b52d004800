/*
 * Every setter that changes geometry stores its value and rebuilds pathBackground at once, and
 * onDraw only fills that cached path. init must give the size first, because before it the
 * rectangle is empty and nothing is painted. setTypeBorderDraw only stores the type, which counts
 * from the next rebuild. Only setPathOneShape, changeBackgroundColor and
 * postRequestLayoutAndInvalidate invalidate the view.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Collage-mode overlay (tag LIB_COLLAGE_TAG_LAYOUT_BORDER) that paints the collage background in
 * the space around the cells: the whole view minus each cell's clip path. With a one-shape path
 * set, that path, scaled and rotated about the centre as the border type asks, is the cut-out
 * instead.
 */
public class ViewBorder extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int widthBorder;
    private int heightBorder;
    private int corner;
    private int space;
    /**
     * Held by reference, so changes to the list or to the containers' positions show only after
     * the next rebuild.
     */
    private ArrayList<CollageItemContainer> listItemCollage;
    private TYPE_BORDER_DRAW typeBorderDraw = TYPE_BORDER_DRAW.NONE;
    private float scaleBorderX = 1f;
    private float scaleBorderY = 1f;
    private float rotationBorder = 0f;
    private Path pathOneShape;
    /**
     * Null until the first rebuild; onDraw skips drawing until then.
     */
    private Path pathBackground;

    public ViewBorder(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public ViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void init(int width, int height) {
        this.widthBorder = width;
        this.heightBorder = height;
        cropBitmapBackground();
    }

    /**
     * A corner change reshapes the cells, so the background is cut again through setSpace.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        setSpace(space);
    }

    public void setCornerNotCallSetSpace(int corner) {
        this.corner = corner;
    }

    public void setSpace(int space) {
        this.space = space;
        cropBitmapBackground();
    }

    public void setListItemCollage(ArrayList<CollageItemContainer> listItemCollage) {
        this.listItemCollage = listItemCollage;
        cropBitmapBackground();
    }

    public void setTypeBorderDraw(TYPE_BORDER_DRAW typeBorderDraw) {
        this.typeBorderDraw = typeBorderDraw;
    }

    /**
     * These values reach the cut-out only when a one-shape path is set and the border type is not
     * NONE.
     */
    public void updateScaleAndRotation(float scaleX, float scaleY, float rotation) {
        this.scaleBorderX = scaleX;
        this.scaleBorderY = scaleY;
        this.rotationBorder = rotation;
        cropBitmapBackground();
    }

    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = pathOneShape;
        cropBitmapBackground();
        invalidate();
    }

    public void changeBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void postRequestLayoutAndInvalidate() {
        // Posted, so the rebuild runs later from the UI thread's queue and reads container
        // positions and sizes as they stand then.
        post(() -> {
            cropBitmapBackground();
            requestLayout();
            invalidate();
        });
    }

    /**
     * Rebuilds the background path: the border's rectangle with every cell cut out.
     */
    public void cropBitmapBackground() {
        Path background = new Path();
        background.addRect(0, 0, widthBorder, heightBorder, Path.Direction.CW);
        Path cells = new Path();
        // A one-shape path wins over the cell list, which is then ignored.
        if (pathOneShape != null) {
            cells.addPath(pathOneShape);
            if (typeBorderDraw != TYPE_BORDER_DRAW.NONE) {
                Matrix matrix = new Matrix();
                // Example: on a 1000 by 800 border with scale 0.9, the corner (0,0) moves to
                // (50,40), toward the centre (500,400), before the rotation turns it about the
                // same point.
                matrix.setScale(scaleBorderX, scaleBorderY, widthBorder / 2f, heightBorder / 2f);
                matrix.postRotate(rotationBorder, widthBorder / 2f, heightBorder / 2f);
                cells.transform(matrix);
            }
        } else if (listItemCollage != null) {
            for (CollageItemContainer container : listItemCollage) {
                Path clip = container.getClipPath();
                // A container without a clip path is cut as its full layout-params rectangle in
                // its own coordinates.
                if (clip == null) {
                    clip = new Path();
                    clip.addRect(0, 0, container.getLayoutParams().width, container.getLayoutParams().height, Path.Direction.CW);
                }
                // The offset moves the clip from the container's coordinates into this view's: a
                // 300-wide clip on a container at x 120 cuts from 120 to 420.
                cells.addPath(clip, container.getX(), container.getY());
            }
        }
        // DIFFERENCE keeps only the part of the rectangle outside the cells, so overlapping cells
        // just cut the same area once.
        background.op(cells, Path.Op.DIFFERENCE);
        pathBackground = background;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pathBackground != null) {
            canvas.drawPath(pathBackground, paint);
        }
    }
}
