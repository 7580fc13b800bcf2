/*
 * A marker image that, once setListener has been called, turns a sideways drag into a stream of x
 * deltas for its listener. It also reports when the finger lifts or the gesture is cancelled.
 * Without a listener it behaves as a plain image.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.cutter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A start or end marker of the audio cutter; dragging it sideways reports the move to its listener.
 */
public class MarkerView extends AppCompatImageView {

    public interface MarkerListener {
        void onMarkerMove(MarkerView marker, float dx);

        void onMarkerRelease(MarkerView marker);
    }

    private MarkerListener listener;
    private float lastX;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen x is used because the listener moves this view while it is dragged,
                // which would shift view-local x under the finger.
                lastX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onMarkerMove(this, event.getRawX() - lastX);
                lastX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMarkerRelease(this);
                break;
        }
        return true;
    }
}
