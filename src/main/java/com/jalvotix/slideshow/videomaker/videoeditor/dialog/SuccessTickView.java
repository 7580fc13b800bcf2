/*
 * Draws an animated check mark as two rounded rectangles on a canvas rotated 45 degrees about the
 * view centre. Both constructors turn fixed dp sizes into pixels with dpToPx, then initPaint sets
 * the colour and leaves both strokes at their resting lengths. startTickAnimation zeroes the
 * lengths and runs a 750 ms animation whose applyTransformation rewrites shortProgress,
 * longProgress and shortStrokeVisible and requests a redraw. draw reads those fields and also
 * recomputes shortLength, which the animation then uses.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public class SuccessTickView extends View {

    public final float cornerRadius;
    public final float strokeWidth;
    public final float horizontalMargin;
    public final float verticalMargin;

    /**
     * Not final because draw recomputes it from the view width on each pass; until the first draw
     * it stays 0, and the short stroke would then animate with zero length.
     */
    public float shortLength;
    public final float longLength;
    public final float minShortLength;
    public Paint paint;


    public float shortProgress;
    public float longProgress;
    public boolean shortStrokeVisible;
    /**
     * -1 marks the density as not yet read; dpToPx loads it on first use, which is in the
     * constructors before any final size is assigned.
     */
    public float density = -1;

    public SuccessTickView(Context context) {
        super(context);
        cornerRadius = dpToPx(1.2f);
        strokeWidth = dpToPx(3);
        horizontalMargin = dpToPx(15);
        verticalMargin = dpToPx(25);
        minShortLength = dpToPx(3.3f);
        longLength = dpToPx(6.7f) + verticalMargin;
        initPaint();
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = dpToPx(1.2f);
        strokeWidth = dpToPx(3);
        horizontalMargin = dpToPx(15);
        verticalMargin = dpToPx(25);
        minShortLength = dpToPx(3.3f);
        longLength = dpToPx(6.7f) + verticalMargin;
        initPaint();
    }

    private void initPaint() {

        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.success_stroke_color));
        // These resting lengths are the ones the animation ends on, so the tick looks the same
        // before and after it animates.
        shortProgress = horizontalMargin;
        longProgress = verticalMargin;
        shortStrokeVisible = false;
    }

    // Draws the tick as two rounded strokes on a canvas turned by 45 degrees.
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();
        // Truncated to int: a view 120 px wide gives contentWidth 100.
        int contentWidth = (int) (width / 1.2);
        int contentHeight = (int) (height / 1.4);
        canvas.rotate(45, width / 2, height / 2);

        shortLength = (horizontalMargin + contentWidth) / 2 + strokeWidth - 1;

        RectF rect = new RectF();
        // While visible, the short stroke grows rightward from x = 0; otherwise its right end
        // stays fixed at the corner and it reaches left by shortProgress, so shrinking pulls its
        // far end toward the corner.
        if (shortStrokeVisible) {
            rect.left = 0;
            rect.right = shortProgress;
            rect.top = (contentHeight + verticalMargin) / 2;
            rect.bottom = rect.top + strokeWidth;
        } else {
            rect.right = (contentWidth + horizontalMargin) / 2 + strokeWidth - 1;
            rect.left = rect.right - shortProgress;
            rect.top = (contentHeight + verticalMargin) / 2;
            rect.bottom = rect.top + strokeWidth;
        }

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        rect = new RectF();
        // The long stroke is anchored at its bottom, level with the short stroke's bottom edge,
        // and grows upward by longProgress; after the rotation the two meet as the tick's corner.
        rect.bottom = (contentHeight + verticalMargin) / 2 + strokeWidth - 1;
        rect.left = (contentWidth + horizontalMargin) / 2;
        rect.right = rect.left + strokeWidth;
        rect.top = rect.bottom - longProgress;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }


    public float dpToPx(float dp) {
        if (density == -1) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            density = metrics.density;
        }
        // Adds 0.5 px to the product: with density 2.0, dpToPx(3) gives 6.5.
        return dp * density + 0.5f;
    }

    public void startTickAnimation() {
        // Zeroing both lengths and invalidating hides the tick until the first active phase at
        // 0.54.
        shortProgress = 0;
        longProgress = 0;
        invalidate();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // From 0.54 to 0.7 the short stroke grows from 0 to shortLength (half of it at
                // 0.62), and after 0.65 the long stroke starts growing.
                if (0.54 < interpolatedTime && 0.7 >= interpolatedTime) {
                    shortStrokeVisible = true;
                    shortProgress = (interpolatedTime - 0.54f) / 0.16f * shortLength;
                    if (0.65 < interpolatedTime) {
                        longProgress = (interpolatedTime - 0.65f) / 0.19f * longLength;
                    }
                } else if (0.7 < interpolatedTime && 0.84 >= interpolatedTime) {
                    shortStrokeVisible = false;
                    shortProgress = (1 - (interpolatedTime - 0.70f) / 0.14f) * shortLength;
                    shortProgress = shortProgress < minShortLength ? minShortLength : shortProgress;
                    longProgress = (interpolatedTime - 0.65f) / 0.19f * longLength;
                } else if (0.84 < interpolatedTime && 1 >= interpolatedTime) {
                    shortStrokeVisible = false;
                    shortProgress = minShortLength + (horizontalMargin - minShortLength) * ((interpolatedTime - 0.84f) / 0.16f);
                    longProgress = verticalMargin + (longLength - verticalMargin) * (1 - (interpolatedTime - 0.84f) / 0.16f);
                } else {
                    // Before 0.54 nothing changes and no redraw is requested.
                    return;
                }
                invalidate();
            }
        };
        animation.setDuration(750L);
        animation.setStartOffset(100);
        startAnimation(animation);
    }
}
