// Stands in for the puzzle library's PuzzleView (com.xiaopo.flying.puzzle, not served), in the
// changed form this app calls: draws one photo per area, scaled to cover the area and clipped to
// it; a tap selects a piece, and the selected piece can be replaced, swapped, rotated and flipped.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        /** isClose: the tap left no piece selected (it hit the selected piece or no piece). */
        void onPieceSelected(PuzzlePiece piece, boolean isClose, int position);

        void onSwapStatus(boolean isSwap);
    }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final RectF bounds = new RectF();
    private OnPieceSelectedListener listener;
    private int handling = -1;
    private boolean swapMode;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineSize = 4;
    private float borderDefault;
    private float lineBorderSize;
    private float currentBorderScale;
    private float currentRadius;
    private Matrix savedFlipRotate;
    private float downX, downY;

    private List<Line> linesSave = new ArrayList<>();
    private List<Matrix> matrixSave = new ArrayList<>();
    private RectF boundsSave = new RectF();

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(Color.parseColor("#00F0FF"));
        selectedPaint.setStyle(Paint.Style.STROKE);
        placeholderPaint.setColor(Color.parseColor("#B0B7C3"));
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        handling = -1;
        swapMode = false;
        invalidate();
    }

    public void reset() {
        setPuzzleLayout(null);
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) addPiece(bitmap);
    }

    /** Fills the next empty area; a bitmap with no area left is dropped. */
    public void addPiece(Bitmap bitmap) {
        if (bitmap == null || pieces.size() >= areaCount()) return;
        pieces.add(new PuzzlePiece(bitmap));
        fit(pieces.size() - 1);
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    /** Drops the selection. */
    public void clearHandling() {
        handling = -1;
        invalidate();
    }

    /** Leaves swap mode without swapping. */
    public void clearHandlingPieces() {
        swapMode = false;
        invalidate();
    }

    /** The next tap on another piece swaps it with the selected one. */
    public void setSwapMode() {
        swapMode = handling >= 0;
        invalidate();
    }

    public void replace(Bitmap bitmap, String path) {
        if (handling < 0) return;
        pieces.get(handling).setBitmap(bitmap);
        fit(handling);
        invalidate();
    }

    public void rotate(float degrees) {
        if (handling < 0) return;
        RectF area = areaRect(handling);
        pieces.get(handling).matrix.postRotate(degrees, area.centerX(), area.centerY());
        fit(handling);
        invalidate();
    }

    public void flipHorizontally() {
        flip(-1f, 1f);
    }

    public void flipVertically() {
        flip(1f, -1f);
    }

    private void flip(float sx, float sy) {
        if (handling < 0) return;
        RectF area = areaRect(handling);
        pieces.get(handling).matrix.postScale(sx, sy, area.centerX(), area.centerY());
        invalidate();
    }

    /** Keeps the selected piece's rotation and flips (its matrix without size and place). */
    public void saveFlipRotate() {
        if (handling < 0) return;
        savedFlipRotate = new Matrix(pieces.get(handling).matrix);
        float[] v = new float[9];
        savedFlipRotate.getValues(v);
        v[Matrix.MTRANS_X] = 0f;
        v[Matrix.MTRANS_Y] = 0f;
        savedFlipRotate.setValues(v);
    }

    /** Gives the selected piece's current bitmap the rotation and flips saveFlipRotate kept. */
    public void restoreFlipRotate() {
        if (handling < 0 || savedFlipRotate == null) return;
        PuzzlePiece piece = pieces.get(handling);
        piece.matrix.setTranslate(-piece.bitmap.getWidth() / 2f, -piece.bitmap.getHeight() / 2f);
        piece.matrix.postConcat(savedFlipRotate);
        fit(handling);
        invalidate();
    }

    /** Share of the view's shorter side that a full line border (setLineBorderSize(1)) takes. */
    public void setBorderDefault(float borderDefault) {
        this.borderDefault = borderDefault;
        invalidate();
    }

    /** 0 keeps the pieces flush with the view's edges; above 0 the edges get the same gap. */
    public void setCurrentBorderScale(float currentBorderScale) {
        this.currentBorderScale = currentBorderScale;
        invalidate();
    }

    public void setCurrentRadius(float currentRadius) {
        this.currentRadius = currentRadius;
        invalidate();
    }

    /** 0..1 of the default border: the gap around each piece. */
    public void setLineBorderSize(float lineBorderSize) {
        this.lineBorderSize = lineBorderSize;
        invalidate();
    }

    /** Line gaps and corners apply only to layouts made of rectangles. */
    public boolean checkShowEditBorder() {
        if (puzzleLayout == null) return false;
        for (PuzzleLayout.Area area : puzzleLayout.getAreas()) {
            if (!(area instanceof StraightPuzzleLayout.StraightArea)) return false;
        }
        return true;
    }

    /** Every piece back to its bitmap plainly covering its area: no rotation, no flip. */
    public void resetMatrixImage() {
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            piece.matrix.setTranslate(-piece.bitmap.getWidth() / 2f, -piece.bitmap.getHeight() / 2f);
            fit(i);
        }
        invalidate();
    }

    /** Copies the lines, the piece matrices and the view bounds into linesSave/matrixSave/boundsSave. */
    public void save() {
        linesSave = new ArrayList<>();
        if (puzzleLayout != null) {
            for (Line line : puzzleLayout.getLines()) {
                linesSave.add(new Line(line.direction, line.position, line.from, line.to));
            }
        }
        matrixSave = new ArrayList<>();
        for (PuzzlePiece piece : pieces) matrixSave.add(new Matrix(piece.matrix));
        boundsSave = new RectF(bounds);
    }

    public List<Line> getLinesSave() {
        return linesSave;
    }

    public List<Matrix> getMatrixSave() {
        return matrixSave;
    }

    public RectF getBoundsSave() {
        return boundsSave;
    }

    /**
     * Puts saved lines and matrices back on the current layout and pieces, by index. Lines are
     * kept in 0..1 of the view and every matrix is fitted to its area again, so the saved bounds
     * need no mapping.
     */
    public void updateData(List<Line> lines, List<Matrix> matrices, RectF bounds) {
        if (puzzleLayout == null) return;
        List<Line> current = puzzleLayout.getLines();
        for (int i = 0; i < Math.min(current.size(), lines.size()); i++) {
            if (current.get(i).direction == lines.get(i).direction) {
                current.get(i).position = lines.get(i).position;
            }
        }
        for (int i = 0; i < Math.min(pieces.size(), matrices.size()); i++) {
            pieces.get(i).matrix.set(matrices.get(i));
            fit(i);
        }
        invalidate();
    }

    private int areaCount() {
        return puzzleLayout == null ? 0 : puzzleLayout.getAreaCount();
    }

    private RectF areaRect(int index) {
        RectF b = puzzleLayout.getAreas().get(index).getBounds();
        return new RectF(bounds.left + b.left * bounds.width(), bounds.top + b.top * bounds.height(),
                bounds.left + b.right * bounds.width(), bounds.top + b.bottom * bounds.height());
    }

    /** Scales the piece about its centre so it just covers its area, and centres it there. */
    private void fit(int index) {
        if (bounds.isEmpty()) return;
        PuzzlePiece piece = pieces.get(index);
        RectF area = areaRect(index);
        RectF mapped = new RectF(0, 0, piece.bitmap.getWidth(), piece.bitmap.getHeight());
        piece.matrix.mapRect(mapped);
        float scale = Math.max(area.width() / mapped.width(), area.height() / mapped.height());
        piece.matrix.postScale(scale, scale, mapped.centerX(), mapped.centerY());
        piece.matrix.postTranslate(area.centerX() - mapped.centerX(), area.centerY() - mapped.centerY());
    }

    private int pieceAt(float x, float y) {
        if (bounds.isEmpty()) return -1;
        float nx = (x - bounds.left) / bounds.width(), ny = (y - bounds.top) / bounds.height();
        for (int i = 0; i < pieces.size(); i++) {
            if (puzzleLayout.getAreas().get(i).contains(nx, ny)) return i;
        }
        return -1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        for (int i = 0; i < pieces.size(); i++) fit(i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        int index = pieceAt(x, y);
        if (swapMode) {
            swapMode = false;
            boolean swapped = index >= 0 && index != handling;
            if (swapped) {
                Collections.swap(pieces, index, handling);
                fit(index);
                fit(handling);
            }
            invalidate();
            if (listener != null) listener.onSwapStatus(swapped);
            return;
        }
        boolean isClose = index < 0 || index == handling;
        handling = isClose ? -1 : index;
        invalidate();
        if (listener != null) listener.onPieceSelected(index < 0 ? null : pieces.get(index), isClose, index);
    }

    /** Empty areas are filled only when this says so (the previews). */
    protected boolean drawEmptyAreas() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null || bounds.isEmpty()) return;
        List<PuzzleLayout.Area> areas = puzzleLayout.getAreas();
        float padding = lineBorderSize * borderDefault * Math.min(bounds.width(), bounds.height());
        float outerPadding = currentBorderScale > 0f ? padding : 0f;
        for (int i = 0; i < areas.size(); i++) {
            Path path = areas.get(i).getPath(bounds, padding, outerPadding, currentRadius);
            if (i < pieces.size()) {
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(pieces.get(i).bitmap, pieces.get(i).matrix, bitmapPaint);
                canvas.restore();
            } else if (drawEmptyAreas()) {
                canvas.drawPath(path, placeholderPaint);
            }
        }
        // Lines mark where touching pieces meet; once there are gaps the gaps show that.
        linePaint.setStrokeWidth(lineSize);
        if (padding == 0f && needDrawLine) {
            for (Line line : puzzleLayout.getLines()) {
                if (line.direction == Line.Direction.HORIZONTAL) {
                    float y = bounds.top + line.position * bounds.height();
                    canvas.drawLine(bounds.left + line.start() * bounds.width(), y,
                            bounds.left + line.end() * bounds.width(), y, linePaint);
                } else {
                    float x = bounds.left + line.position * bounds.width();
                    canvas.drawLine(x, bounds.top + line.start() * bounds.height(),
                            x, bounds.top + line.end() * bounds.height(), linePaint);
                }
            }
        }
        if (padding == 0f && needDrawOuterLine && checkShowEditBorder()) {
            float half = lineSize / 2f;
            canvas.drawRect(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half, linePaint);
        }
        if (handling >= 0 && handling < areas.size()) {
            selectedPaint.setStrokeWidth(swapMode ? 2 * lineSize + 4 : lineSize + 4);
            canvas.drawPath(areas.get(handling).getPath(bounds, padding, outerPadding, currentRadius), selectedPaint);
        }
    }
}
