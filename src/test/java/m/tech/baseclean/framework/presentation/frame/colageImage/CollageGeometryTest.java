package m.tech.baseclean.framework.presentation.frame.colageImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.Path;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cell geometry of DefineCollage and the DefinePath outlines.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageGeometryTest {
    private static final float W = 828f;
    private static final float H = 1472f;

    /**
     * Every layout a frame names (FrameImageFragment.initTypeFrame and its default) gives as many
     * cells as the frame has photos, each inside the collage.
     */
    @Test
    public void frameLayoutsGiveOneCellPerPhotoInsideTheCollage() {
        DefineCollage define = new DefineCollage(W, H);
        int[][] frames = {{1, 1}, {1, 3}, {1, 7}, {1, 8}, {1, 9}};
        for (int[] f : frames) {
            assertCells(define.onePhoto(f[1]), 1, "one " + f[1]);
        }
        for (int i = 27; i <= 45; i++) {
            assertCells(define.towPhoto(i), 2, "two " + i);
        }
        for (int i = 39; i <= 51; i++) {
            assertCells(define.threePhoto(i), 3, "three " + i);
        }
        assertNull(define.onePhoto(10));
        assertNull(define.fivePhoto(6));
    }

    private static void assertCells(List<ItemCollage> cells, int count, String what) {
        assertEquals(what, count, cells.size());
        for (ItemCollage c : cells) {
            assertTrue(what, c.getWidth() > 0 && c.getHeight() > 0);
            assertTrue(what, c.getStartX() >= 0 && c.getStartY() >= 0);
            assertTrue(what, c.getStartX() + c.getWidth() <= W + 0.5f && c.getStartY() + c.getHeight() <= H + 0.5f);
        }
    }

    /**
     * The five-photo layouts split the view into five cells that cover it without overlap.
     */
    @Test
    public void fivePhotoLayoutsTileTheView() {
        DefineCollage define = new DefineCollage(W, H);
        for (int i = 1; i <= 5; i++) {
            List<ItemCollage> cells = define.fivePhoto(i);
            assertEquals(5, cells.size());
            float area = 0;
            for (ItemCollage c : cells) {
                area += c.getWidth() * c.getHeight();
                for (ItemCollage o : cells) {
                    if (o != c) {
                        assertFalse("layout " + i, RectF.intersects(rect(c), rect(o)));
                    }
                }
            }
            assertEquals("layout " + i, W * H, area, W * H * 1e-4f);
        }
    }

    private static RectF rect(ItemCollage c) {
        return new RectF(c.getStartX() + 0.01f, c.getStartY() + 0.01f,
                c.getStartX() + c.getWidth() - 0.01f, c.getStartY() + c.getHeight() - 0.01f);
    }

    /**
     * A shaped builder gives the cell its touch outline: a press in a corner of the hexagon's cell
     * is not taken, one in its centre is; the rectangle builder takes the whole cell.
     */
    @Test
    public void builtPathsGiveTheCellItsTouchOutline() {
        ConfigCollage.insideListenerManagerCollage = null;
        CollageItemContainer container = new CollageItemContainer(ApplicationProvider.getApplicationContext());
        Path hexagon = DefinePath.getHexagon_SHAPE_2(200, 100, container);
        RectF bounds = new RectF();
        hexagon.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 200, 100), bounds);
        assertTrue(container.onTouchEvent(down(100, 50)));
        assertFalse(container.onTouchEvent(down(5, 5)));

        DefinePath.getPath_3_19(200, 100, container);
        assertTrue(container.onTouchEvent(down(5, 5)));
    }

    private static MotionEvent down(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
