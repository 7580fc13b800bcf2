/*
 * Builds color-matrix filters and bitmaps for hue, brightness and contrast adjustments.
 * createHueFilter wraps rotateHue's matrix in a ColorFilter for painting. The two adjust methods
 * draw the source into a new bitmap of the same size and config, through a Paint carrying the
 * matrix, so the source is left unchanged.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.StrictMode;

public class ImageFilters {

    public float clamp(float f, float size) {
        // Limits f to the range -size to size; for example clamp(250, 180) is 180 and clamp(-200,
        // 180) is -180.
        return Math.min(size, Math.max(-size, f));
    }

    public ColorFilter createHueFilter(float degree) {
        ColorMatrix colorMatrix = new ColorMatrix();
        rotateHue(colorMatrix, degree);
        return new ColorMatrixColorFilter(colorMatrix);
    }

    // rotateHue is a helper method for createHueFilter
    public void rotateHue(ColorMatrix colorMatrix, float degree) {
        degree = clamp(degree, 180);
        // Degrees to radians: 90 becomes π/2. A zero angle leaves the matrix untouched.
        float angle = degree / 180 * (float) Math.PI;

        if (angle == 0) return;
        float cosVal = (float) Math.cos(angle);
        float sinVal = (float) Math.sin(angle);
        // The three weights sum to 1, and in every row the cos and sin coefficients each sum to 0.
        // Each row therefore sums to 1, so gray pixels with equal R, G and B keep their value at
        // any angle.
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;

        float[] mat = new float[]{
                lumR + cosVal * (1 - lumR) + sinVal * (-lumR), lumG + cosVal * (-lumG) + sinVal * (-lumG), lumB + cosVal * (-lumB) + sinVal * (1 - lumB), 0, 0,
                lumR + cosVal * (-lumR) + sinVal * (0.143f), lumG + cosVal * (1 - lumG) + sinVal * (0.140f), lumB + cosVal * (-lumB) + sinVal * (-0.283f), 0, 0,
                lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)), lumG + cosVal * (-lumG) + sinVal * (lumG), lumB + cosVal * (1 - lumB) + sinVal * (lumB), 0, 0,
                0f, 0f, 0f, 1f, 0,
                0f, 0f, 0f, 0f, 1f};
        // postConcat applies the rotation after whatever the passed matrix already does.
        colorMatrix.postConcat(new ColorMatrix(mat));
    }

    public Bitmap adjustBrightness(Bitmap src, float brightness) {
        // Replaces the process-wide VM policy with one that has no checks enabled; adjustContrast
        // does the same.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Adds brightness to each color channel on the 0-255 scale and leaves alpha alone; for
        // example 30 turns red 100 into 130, with results clamped at 255.
        ColorMatrix cm = new ColorMatrix(new float[]
                {
                        1, 0, 0, 0, brightness,
                        0, 1, 0, 0, brightness,
                        0, 0, 1, 0, brightness,
                        0, 0, 0, 1, 0
                });

        Bitmap ret = null;
        try {
            ret = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
            Canvas canvas = new Canvas(ret);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            canvas.drawBitmap(src, 0, 0, paint);
        } catch (Exception e) {
            // Any failure, such as a null source, yields null here, unlike adjustContrast, which
            // lets the exception propagate.
            return null;
        }
        return ret;
    }

    public Bitmap adjustContrast(Bitmap src, float value) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // value is a percentage change: 0 gives scale 1 and translate 0 (no change), 100 gives
        // scale 2 and translate -127.5, and -100 gives scale 0 so every channel becomes 127.5. The
        // translate keeps the midpoint fixed, since 127.5 maps to 127.5 for any scale.
        float scale = (value / 100) + 1.0f;
        float translate = (-.5f * scale + .5f) * 255.f;
        ColorMatrix cm = new ColorMatrix(new float[]
                {
                        scale, 0, 0, 0, translate,
                        0, scale, 0, 0, translate,
                        0, 0, scale, 0, translate,
                        0, 0, 0, 1, 0
                });
        Bitmap ret = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(src, 0, 0, paint);
        return ret;
    }
}
