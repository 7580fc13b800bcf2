/*
 * Pins the colour arithmetic of ImageFilters on one-pixel ARGB_8888 bitmaps, in native graphics
 * mode so the filters really draw. assertRgb compares each channel with a tolerance of 1 to absorb
 * rounding. Each test feeds one known colour and checks the exact result.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The adjust maths: brightness adds to each channel, contrast scales about mid-grey, hue turns the colour wheel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {
    private static Bitmap pixel(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void assertRgb(int r, int g, int b, int color) {
        // The third argument of this assertEquals is the allowed difference.
        assertEquals(r, Color.red(color), 1);
        assertEquals(g, Color.green(color), 1);
        assertEquals(b, Color.blue(color), 1);
    }

    @Test
    public void brightnessAddsTheOffset() {
        // Worked: 100+50 = 150, 120+50 = 170, and 240+50 = 290, which is clamped to 255.
        assertRgb(150, 170, 255, new ImageFilters().adjustBrightness(pixel(Color.rgb(100, 120, 240)), 50).getPixel(0, 0));
    }

    @Test
    public void contrastScalesAboutMidGrey() {
        // value 50: scale 1.5, offset (-0.75 + 0.5) * 255 = -63.75
        assertRgb(86, 161, 236, new ImageFilters().adjustContrast(pixel(Color.rgb(100, 150, 200)), 50).getPixel(0, 0));
    }

    @Test
    public void hueTurnsRedToGreenAndStopsAtHalfTurn() {
        Bitmap out = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ImageFilters().createHueFilter(120));
        // The hue filter only acts through a Paint, so the pixel is drawn into a fresh bitmap.
        new Canvas(out).drawBitmap(pixel(Color.RED), 0, 0, paint);
        // Pure red turned by 120 must come out as a green of 113 with no red or blue, so any
        // change to the hue matrix shows up here.
        assertRgb(0, 113, 0, out.getPixel(0, 0));
        // clamp caps 300 at the 180 limit it is given.
        assertEquals(180f, new ImageFilters().clamp(300, 180), 0f);
    }
}
