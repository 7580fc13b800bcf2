/*
 * Frame layout that measures as a square whose side is the smaller offered size, passing that one
 * spec, mode included, as both dimensions. Example: width EXACTLY 1080 and height AT_MOST 1920
 * gives 1080 < 1920, so both become EXACTLY 1080.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are compared without the mode bits, which would make an at-most spec negative.
        if (MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            // Equal sizes also land here, so the height spec's mode governs both sides.
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
