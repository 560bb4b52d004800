package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import m.tech.baseclean.R;

/**
 * One photo cell of a ManagerCollage, the root of lib_collage_collage_item_container. It draws its
 * bitmap centre-cropped into the cell, clipped to the cell's path (inset by the space and rounded
 * by the corner), and reports its touches to ConfigCollage.insideListenerManagerCollage: a press
 * selects it, a tap asks for a new photo, a drag moves the photo inside the cell.
 */
public class CollageItemContainer extends FrameLayout {
    private static final float MIN_ZOOM = 0.1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private Path pathDefine;
    private Path pathDefineWithCorner;
    private Path pathOneShape;
    private PointF[] touchOutline;
    private int space = 0;
    private int radius = 0;

    private float zoom = 1f;
    private float rotation = 0f;
    private float flipX = 1f;
    private float flipY = 1f;
    private float translateX = 0f;
    private float translateY = 0f;

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean moved;

    private View iconAdd;
    private View layoutMaskBlack;

    public CollageItemContainer(Context context) {
        super(context);
    }

    public CollageItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void findItem() {
        iconAdd = findViewById(R.id.lib_collage_icon_add);
        layoutMaskBlack = findViewById(R.id.lib_collage_mask_black);
    }

    /**
     * Total space taken from the width and the height; the inner path is drawn half of it in.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * The outer path of the cell. An inner path set before is dropped, so a cell that changes to a
     * generated shape is not clipped by its old inner path.
     */
    public void setPathDefine(Path pathDefine) {
        this.pathDefine = pathDefine;
        this.pathDefineWithCorner = null;
        invalidate();
    }

    public void setPathDefineWithCorner(Path pathDefineWithCorner) {
        this.pathDefineWithCorner = pathDefineWithCorner;
        invalidate();
    }

    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = pathOneShape;
        invalidate();
    }

    /**
     * Polygon in cell coordinates; touches that start outside it are not taken by this cell.
     */
    public void setTouchOutline(PointF[] touchOutline) {
        this.touchOutline = touchOutline;
    }

    public void setRealPx(float x) {
        setX(x);
    }

    public void setRealPy(float y) {
        setY(y);
    }

    public void postRequestLayoutAndInvalidate() {
        post(() -> {
            requestLayout();
            invalidate();
        });
    }

    /**
     * The cell changed size: the photo is fitted again on the next draw.
     */
    public void onLayoutChange(Activity activity) {
        postRequestLayoutAndInvalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetTransform();
        if (iconAdd != null) {
            iconAdd.setVisibility(bitmap == null ? VISIBLE : GONE);
        }
        invalidate();
    }

    public void resetImage() {
        resetTransform();
        invalidate();
    }

    private void resetTransform() {
        zoom = 1f;
        rotation = 0f;
        flipX = 1f;
        flipY = 1f;
        translateX = 0f;
        translateY = 0f;
    }

    /**
     * Dims the cell while another one is being edited; animate fades instead of switching.
     */
    public void showHideLayoutMaskBlack(boolean isShow, boolean animate) {
        if (layoutMaskBlack == null) {
            return;
        }
        float alpha = isShow ? 1f : 0f;
        layoutMaskBlack.setVisibility(VISIBLE);
        if (animate) {
            layoutMaskBlack.animate().alpha(alpha).setDuration(200).start();
        } else {
            layoutMaskBlack.setAlpha(alpha);
        }
    }

    public void zoomIn() {
        zoom += ManagerCollage.SPEED_ZOOM;
        invalidate();
    }

    public void zoomOut() {
        zoom = Math.max(MIN_ZOOM, zoom - ManagerCollage.SPEED_ZOOM);
        invalidate();
    }

    public void rotateL() {
        rotation -= ManagerCollage.SPEED_ROTATE;
        invalidate();
    }

    public void rotateR() {
        rotation += ManagerCollage.SPEED_ROTATE;
        invalidate();
    }

    public void flipV() {
        flipY = -flipY;
        invalidate();
    }

    public void flipH() {
        flipX = -flipX;
        invalidate();
    }

    /**
     * The path the photo is clipped to, in this view's coordinates, or null for the whole cell.
     */
    Path getClipPath() {
        if (pathOneShape != null) {
            return pathOneShape;
        }
        if (pathDefineWithCorner != null) {
            Path inner = new Path(pathDefineWithCorner);
            inner.offset(space / 2f, space / 2f);
            return inner;
        }
        if (pathDefine != null) {
            return pathDefine;
        }
        if (radius > 0) {
            Path round = new Path();
            round.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            return round;
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            canvas.save();
            Path clip = getClipPath();
            if (clip != null) {
                canvas.clipPath(clip);
            }
            float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()) * zoom;
            matrix.reset();
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postScale(scale * flipX, scale * flipY);
            matrix.postRotate(rotation);
            matrix.postTranslate(getWidth() / 2f + translateX, getHeight() / 2f + translateY);
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !ManagerCollage.isPointInPath(touchOutline, new PointF(event.getX(), event.getY()))) {
            return false;
        }
        InsideListenerManagerCollage listener = ConfigCollage.insideListenerManagerCollage;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                if (listener != null) {
                    listener.OnViewItemCollageIsSelected(this);
                    listener.OnTouchDownWithIconAdd(bitmap == null);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    moved = true;
                }
                if (moved && bitmap != null) {
                    translateX += event.getRawX() - lastX;
                    translateY += event.getRawY() - lastY;
                    invalidate();
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && listener != null) {
                    listener.OnChangePhotoForImageViewCollage();
                }
                break;
        }
        if (listener != null) {
            listener.OnTouchImageViewCollage(this, event);
        }
        return true;
    }
}
