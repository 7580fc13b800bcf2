package com.app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * Snapshot of a view group and a box blur of it, for the blurred overlay backdrop.
 */
public class BlurHelper {

    /**
     * Copy of the view's drawing cache, or null when the view has not been laid out; the caller
     * releases the cache.
     */
    public static Bitmap captureBitmap(ViewGroup view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        return cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * A new bitmap, each pixel the mean of the (2 * radius + 1) square around it.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        boxPass(pixels, w, h, radius, 1, w);
        boxPass(pixels, h, w, radius, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // Averages each of `lines` lines (stride apart) of `len` pixels (step apart) over 2r+1 pixels.
    private static void boxPass(int[] pixels, int len, int lines, int r, int step, int stride) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) line[i] = pixels[l * stride + i * step];
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                pixels[l * stride + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
