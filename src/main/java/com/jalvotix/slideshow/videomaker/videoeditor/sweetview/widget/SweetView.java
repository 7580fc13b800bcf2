/*
 * Draws one filled white shape: a closed path from the bottom-left corner, along a quadratic curve
 * to the bottom-right corner, and back along the bottom edge. The callback interface is declared
 * here for the sheet's owners to implement.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The curved top edge of the sheet that holds the selected photos: a white hump across the view's
 * width. SweetViewCallback is told when the sheet's show animation starts, ends and shows its
 * content.
 */
public class SweetView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public interface SweetViewCallback {
        void onStart();

        void onEnd();

        void onContentShown();
    }

    public SweetView(Context context) {
        this(context, null);
    }

    public SweetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(0, h);
        // With the control point at height -h, the curve's midpoint lands at y 0, so the peak of
        // the hump just touches the top edge in the middle.
        path.quadTo(w / 2f, -h, w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
