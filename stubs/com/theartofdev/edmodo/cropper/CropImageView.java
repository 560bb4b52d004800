// Stands in for the image cropper library com.theartofdev.edmodo:android-image-cropper (its
// CropImageView), which is not served here. Written from this app's calls only: it shows a bitmap
// with a crop window (dragged to move, dragged at a corner to resize, kept at the set aspect ratio
// or free) and cuts that window out of the bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF crop = new RectF();
    /** Width divided by height of the window, or 0 for a free window. */
    private float aspect = 0f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final RectF shown = new RectF();
    private float lastX, lastY;
    /** -1 none, 0 move, 1..4 the dragged corner (left-top, right-top, right-bottom, left-bottom). */
    private int mode = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3f);
        dimPaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspect = (float) aspectRatioX / aspectRatioY;
        resetCrop();
    }

    /** A free window again, of any shape. */
    public void clearAspectRatio() {
        aspect = 0f;
        resetCrop();
    }

    /** The part of the bitmap inside the crop window, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The largest window of the aspect ratio, centred on the bitmap (the whole bitmap when free). */
    private void resetCrop() {
        if (bitmap != null) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            if (aspect > 0) {
                if (w / h > aspect) w = h * aspect; else h = w / aspect;
            }
            crop.set((bitmap.getWidth() - w) / 2f, (bitmap.getHeight() - h) / 2f,
                    (bitmap.getWidth() + w) / 2f, (bitmap.getHeight() + h) / 2f);
        }
        invalidate();
    }

    /** View pixels per bitmap pixel, with the bitmap fitted and centred in the view. */
    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        shown.set(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, shown, null);
        RectF window = new RectF(dx + crop.left * s, dy + crop.top * s, dx + crop.right * s, dy + crop.bottom * s);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(shown, Path.Direction.CW);
        outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) return false;
        float s = scale();
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2f) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2f) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float touch = 40f / s;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
                mode = crop.contains(x, y) ? 0 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < touch && Math.abs(corners[i][1] - y) < touch) mode = i + 1;
                }
                lastX = x;
                lastY = y;
                return mode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) {
                    float mx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, x - lastX));
                    float my = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, y - lastY));
                    crop.offset(mx, my);
                } else if (mode > 0) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                mode = -1;
                return true;
        }
    }

    /** Moves the dragged corner to (x, y) inside the bitmap, the opposite corner staying put. */
    private void resizeTo(float x, float y) {
        float fixedX = (mode == 1 || mode == 4) ? crop.right : crop.left;
        float fixedY = (mode == 1 || mode == 2) ? crop.bottom : crop.top;
        float w = Math.abs(Math.max(0, Math.min(bitmap.getWidth(), x)) - fixedX);
        float h = Math.abs(Math.max(0, Math.min(bitmap.getHeight(), y)) - fixedY);
        if (aspect > 0) {
            if (w / aspect > h) w = h * aspect; else h = w / aspect;
        }
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        if (w < min || h < min) return;
        float left = (mode == 1 || mode == 4) ? fixedX - w : fixedX;
        float top = (mode == 1 || mode == 2) ? fixedY - h : fixedY;
        crop.set(left, top, left + w, top + h);
    }
}
