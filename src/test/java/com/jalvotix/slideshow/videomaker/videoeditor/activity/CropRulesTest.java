/*
 * Checks the sizing rules behind the crop screens under Robolectric with native graphics, so real
 * bitmaps are allocated. The first test covers the output frame size each rate selects through
 * ParentActivity.onRateChanged, and how scaleBitmap scales a photo against that frame. The second
 * test covers the normalised crop rectangle that ModelDetection.cropAround builds around a face
 * point, and how Quadrilateral applies it to a bitmap.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.jalvotix.slideshow.videomaker.videoeditor.objectdetection.ModelDetection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ads.shape.Quadrilateral;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropRulesTest {

    @Test
    public void eachRateGivesItsVideoFrameSize() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).get();
        // Each row is {rate, expected width, expected height}. Rates 4 to 8 give 1:1, 4:3, 3:4,
        // 16:9 and 9:16 frames.
        int[][] sizes = {{4, 720, 720}, {5, 720, 540}, {6, 540, 720}, {7, 1280, 720}, {8, 720, 1280}};
        for (int[] s : sizes) {
            activity.onRateChanged(s[0]);
            assertEquals(s[1], activity.videoWidth);
            assertEquals(s[2], activity.videoHeight);
        }
        // a photo is brought down to the least size covering the frame, never up
        Bitmap big = activity.scaleBitmap("/none.jpg", Bitmap.createBitmap(2560, 2560, Bitmap.Config.ARGB_8888));
        // The loop leaves rate 8, a 720x1280 frame. Covering its 1280 height needs a 1280 square,
        // so the 2560 square is halved.
        assertEquals(1280, big.getWidth());
        Bitmap small = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A 100x100 photo is already below the frame, so scaleBitmap returns a bitmap equal to the
        // input, unscaled.
        assertEquals(small, activity.scaleBitmap("/none.jpg", small));
    }

    @Test
    public void theCropAroundAFaceHasTheRatesAspectAndStaysInThePhoto() {
        // a 16:9 crop of a 4:3 photo takes the full width; a face near the top keeps it at the top
        Quadrilateral wide = ModelDetection.Companion.cropAround(0.5f, 0.1f, 4f / 3f, 7);
        // On a 4:3 photo a 16:9 crop spans the full width and (4/3)/(16/9) = 0.75 of the height.
        // Centring on y 0.1 would start above 0, so the crop is held at top 0.
        assertEquals(new RectF(0f, 0f, 1f, 0.75f), wide.getCropRect());
        // a 1:1 crop of the same photo is centred on a face at the right edge as far as it can be
        Quadrilateral square = ModelDetection.Companion.cropAround(0.95f, 0.5f, 4f / 3f, 4);
        // A 1:1 crop of a 4:3 photo is 0.75 wide. Centred on 0.95 it would reach 1.325, so it is
        // shifted left to 0.25..1.
        assertEquals(0.25f, square.getCropRect().left, 1e-5f);
        assertEquals(1f, square.getCropRect().right, 1e-5f);
        Bitmap cut = square.cropBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 400, 300);
        // 0.75 of a 400-wide bitmap is 300 pixels, and the full height is also 300, giving a
        // square cut.
        assertEquals(300, cut.getWidth());
        assertEquals(300, cut.getHeight());
        // Not every Quadrilateral yields a crop rectangle: for these values getCropRect returns
        // null, so callers must check it before cropping.
        assertNull(new Quadrilateral(0.5f, 0f, 0.5f, 1f).getCropRect());
    }
}
