// Stands in for the puzzle library's PuzzlePiece (com.xiaopo.flying.puzzle, not served): one
// photo of the puzzle and the matrix that draws it into its area.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class PuzzlePiece {

    Bitmap bitmap;
    Drawable drawable;
    final Matrix matrix = new Matrix();

    PuzzlePiece(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /** A new bitmap starts centred at the origin at its own size, with no rotation or flip. */
    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        BitmapDrawable d = new BitmapDrawable(null, bitmap);
        d.setTargetDensity(bitmap.getDensity()); // intrinsic size = the bitmap's own size
        this.drawable = d;
        matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
