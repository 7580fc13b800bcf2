/*
 * Draws the levels from setLevels as one vertical line per pixel column, scaled against the
 * largest level. Each column is coloured by whether its time lies inside the span given to
 * setSelection. millisToPixels and pixelsToMillis map linearly between the whole duration and the
 * view's width, and the cutter uses them to place its markers.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.cutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/**
 * The whole song's waveform fitted to the view's width, drawn from its decoded levels, with the
 * selection between the start and end markers highlighted and a line at the playback position.
 */
public class WaveformView extends View {
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private int[] levels = new int[0];
    private int maxLevel = 1;
    private long durationMs;
    private long startMs;
    private long endMs;
    private long playbackMs = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.themeColor));
        unselectedPaint.setColor(Color.GRAY);
        playbackPaint.setColor(Color.WHITE);
    }

    /** Peak levels of the decoded samples, in time order, spread over the whole duration. */
    public void setLevels(int[] levels, long durationMs) {
        this.levels = levels;
        this.durationMs = durationMs;
        // Starts at 1, so an empty or silent array never divides by zero in onDraw.
        maxLevel = 1;
        for (int level : levels) maxLevel = Math.max(maxLevel, level);
        invalidate();
    }

    public void setSelection(long startMs, long endMs, long playbackMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.playbackMs = playbackMs;
        invalidate();
    }

    public float millisToPixels(long ms) {
        // Both conversions give 0 until a duration and a width exist. For example, with width 1000
        // and duration 200000 ms, 50000 ms is 250 px.
        return durationMs <= 0 ? 0 : ms * (float) getWidth() / durationMs;
    }

    public long pixelsToMillis(float px) {
        return getWidth() <= 0 ? 0 : (long) (px * durationMs / getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float centre = getHeight() / 2f;
        for (int x = 0; x < width && levels.length > 0; x++) {
            // Maps column to level by proportion, computed in long to avoid overflow. Width 1000
            // with 9000 levels puts column 500 on level 4500, and the loudest level spans the full
            // height.
            float half = levels[(int) ((long) x * levels.length / width)] * centre / maxLevel;
            long ms = pixelsToMillis(x);
            canvas.drawLine(x, centre - half, x, centre + half, ms >= startMs && ms <= endMs ? selectedPaint : unselectedPaint);
        }
        // A negative position, as the cutter sends when not playing, draws no line.
        if (playbackMs >= 0) {
            float x = millisToPixels(playbackMs);
            canvas.drawLine(x, 0, x, getHeight(), playbackPaint);
        }
    }
}
