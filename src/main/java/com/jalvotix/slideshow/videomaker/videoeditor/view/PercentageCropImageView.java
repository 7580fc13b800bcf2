/*
 * Places its drawable with its own matrix instead of a stock scale type. Whenever layout sets the
 * frame, it scales the image to cover the view and centres it, so the overflow is cut evenly from
 * both sides.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that fills the view, scaled to cover it and cropped around its centre. */
public class PercentageCropImageView extends AppCompatImageView {

    public PercentageCropImageView(Context context) {
        this(context, null);
    }

    public PercentageCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            // Example: a 1000x500 view and a 400x400 image give scale 2.5, a 1000x1000 image
            // shifted up by 250.
            float scale = Math.max((r - l) / dw, (b - t) / dh);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(((r - l) - dw * scale) * 0.5f, ((b - t) - dh * scale) * 0.5f);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
