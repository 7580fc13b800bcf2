/*
 * Holds a crop as four fractions of an image's size and turns it into a RectF or into a cropped
 * Bitmap. getCropRect doubles as the emptiness check that cropBitmap runs first.
 */
package app.ads.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.Serializable;

/**
 * A photo's crop: the rect as fractions (0..1) of the photo's width and height, so one crop serves
 * the photo at any size it is decoded at.
 */
public final class Quadrilateral implements Serializable {
    public final float left, top, right, bottom;

    public Quadrilateral(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Null when the rect is empty. */
    public RectF getCropRect() {
        return right > left && bottom > top ? new RectF(left, top, right, bottom) : null;
    }

    /**
     * Cuts the rect from bitmap, read as a width x height image; the rect is kept inside it. Null
     * when bitmap is null or the rect is empty.
     */
    public Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || getCropRect() == null) return null;
        // The fractions are scaled to pixels and rounded, and negative ones clamp to 0. For
        // example, left 0.25 with width 800 gives x = 200.
        int x = Math.max(0, Math.round(left * width));
        int y = Math.max(0, Math.round(top * height));
        // The right edge is capped at the bitmap's real width, so a width larger than the bitmap
        // cannot run past it. For example, right 1.0, width 1000 and an 800 px bitmap give w = 800
        // - x.
        int w = Math.min(bitmap.getWidth(), Math.round(right * width)) - x;
        int h = Math.min(bitmap.getHeight(), Math.round(bottom * height)) - y;
        // Rounding and clamping can still leave no pixels, and createBitmap rejects a zero or
        // negative size.
        if (w <= 0 || h <= 0) return null;
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
