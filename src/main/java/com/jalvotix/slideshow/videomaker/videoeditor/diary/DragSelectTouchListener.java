/*
 * Tracks one drag-selection gesture and reports it as range changes. startDragSelection arms the
 * listener and sets the anchor row. While armed, onInterceptTouchEvent claims the list's touches,
 * so they reach onTouchEvent instead of scrolling the list or reaching the rows. Each move forms
 * the range between the anchor and the row under the finger, reports the rows that left the
 * previous range as deselected, then reports the new range as selected. Lifting or cancelling
 * disarms it.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.diary;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Once startDragSelection(position) is called (on a long-press), the finger's drag over the list
 * selects every row between that position and the row under the finger; rows the range leaves
 * again are deselected. The drag ends when the finger is lifted.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnDragSelectListener {
        void onSelectChange(int start, int end, boolean isSelected);
    }

    private OnDragSelectListener listener;
    private boolean active;
    private int startPosition;
    /**
     * Bounds of the range last reported as selected; the next move compares against them to find
     * rows to deselect.
     */
    private int rangeStart;
    private int rangeEnd;

    public void setOnDragSelectListener(OnDragSelectListener listener) {
        this.listener = listener;
    }

    public void startDragSelection(int position) {
        active = true;
        startPosition = position;
        rangeStart = position;
        rangeEnd = position;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return active;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            active = false;
            return;
        }
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
        if (action != MotionEvent.ACTION_MOVE || position == RecyclerView.NO_POSITION || listener == null) return;
        int start = Math.min(startPosition, position);
        int end = Math.max(startPosition, position);
        if (rangeStart < start) listener.onSelectChange(rangeStart, start - 1, false);
        // Example: anchor 5, last range 5..9, finger now on row 7: nothing below 5 drops out, 8..9
        // are deselected here, and 5..7 are selected below.
        if (rangeEnd > end) listener.onSelectChange(end + 1, rangeEnd, false);
        listener.onSelectChange(start, end, true);
        rangeStart = start;
        rangeEnd = end;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
