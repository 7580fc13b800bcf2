/*
 * Robolectric tests that put a StickerView in a 400x400 FrameLayout and then probe its corner hit
 * areas, its content rectangle, a native-graphics redraw and its touch handling. setUp builds a
 * fresh parent and sticker for every test, so taps or flips in one test never carry over to
 * another.
 */
package ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A 64x64 picture in a 400x400 parent sits at (100,100)-(300,300); handles are 12 px circles at its corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private FrameLayout parent;
    private StickerView sticker;

    @Before
    public void setUp() {
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        sticker = new StickerView(parent.getContext(), false);
        parent.addView(sticker);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // One red pixel on the left edge at row 32 makes a horizontal mirror visible: after a flip
        // it must appear at the right edge.
        picture.setPixel(0, 32, Color.RED);
        sticker.setStickerBitmap(picture, true);
        // The measure and layout passes must run before any test; before them the parent has no
        // size for the content rectangle to be placed in.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    private void tap(float x, float y) {
        // Both events share one time and position, so they form a tap and not a drag.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void handlesSitAtTheCornersOfTheContent() {
        assertEquals(new RectF(100, 100, 300, 300), sticker.getContentRect());
        assertTrue(sticker.isInDeleteArea(100, 100));
        assertTrue(sticker.isInDeleteArea(111, 100));
        // x = 111 is 11 px from the top-left corner and counts; 113 is 13 px away and does not, so
        // the handle reaches 12 px.
        assertFalse(sticker.isInDeleteArea(113, 100));
        assertTrue(sticker.isInEditArea(300, 100));
        assertTrue(sticker.isInFlipArea(100, 300));
        // (292, 292) is sqrt(8² + 8²) ≈ 11.3 px from the bottom-right corner, so it is inside the
        // handle. The centre belongs to no handle but lies in the content.
        assertTrue(sticker.isInResizeArea(292, 292));
        assertFalse(sticker.isInResizeArea(200, 200));
        assertTrue(sticker.getContentRect().contains(200, 200));
    }

    @Test
    public void newPictureKeepsTheCentre() {
        // The scale stays at 200 / 64 = 3.125 px per picture pixel. The 128-pixel width gives 128
        // * 3.125 = 400, and the centre stays at (200, 200).
        sticker.setStickerBitmap(Bitmap.createBitmap(128, 64, Bitmap.Config.ARGB_8888), false);
        RectF content = sticker.getContentRect();
        assertEquals(200f, content.centerX(), 0.01f);
        assertEquals(200f, content.centerY(), 0.01f);
        assertEquals(400f, content.width(), 0.01f);
    }

    @Test
    public void flipMirrorsAndDeleteRemoves() {
        // The bottom-left corner holds the flip handle.
        tap(100, 300);
        Bitmap drawn = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        // Row 32 maps to 100 + 32 * 3.125 = 200, so the red pixel from the left edge shows near x
        // = 298 once mirrored, and the left edge stays plain blue.
        assertTrue(Color.red(drawn.getPixel(298, 201)) > 200);
        assertEquals(Color.BLUE, drawn.getPixel(101, 201));
        // The top-left corner holds the delete handle; tapping it takes the sticker out of its
        // parent.
        tap(100, 100);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void unselectedStickerLetsTouchesThrough() {
        sticker.setFocusable(false);
        // With focus off, even a touch at the centre of the content gives false, so the touch can
        // reach views below.
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0)));
    }
}
