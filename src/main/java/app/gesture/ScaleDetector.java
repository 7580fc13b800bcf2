/*
 * Tracks a two-pointer pinch from a MotionEvent stream and reports it to a ScaleListener.
 * onTouchEvent chooses a primary and a secondary pointer id and keeps copies of a baseline event
 * (prevEvent) and the latest event (currEvent). updateState derives the finger vectors, focus,
 * pressures and time delta from those two copies. The span and scale-factor getters compute lazily
 * from those vectors, so they only mean something after updateState. An ACTION_DOWN restarts
 * tracking.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.View;

public class ScaleDetector {
    /** A listener for callbacks during a scaling gesture. */
    public interface ScaleListener {
        boolean onScale(View view, ScaleDetector detector);
        boolean onScaleBegin(View view, ScaleDetector detector);
        void onScaleEnd(View view, ScaleDetector detector);
    }

    /**
     * Default listener: begin accepts the gesture, onScale returns false so the detector never
     * advances its baseline, and end does nothing.
     */
    public static class SimpleScaleListener implements ScaleListener {
        public boolean onScale(View view, ScaleDetector detector) {
            return false;
        }
        public boolean onScaleBegin(View view, ScaleDetector detector) {
            return true;
        }
        public void onScaleEnd(View view, ScaleDetector detector) {
        }
    }

    public static final String TAG = "ScaleGestureDetector";
    /**
     * A move reaches onScale only when the summed pressure of both pointers is above this fraction
     * of the baseline sum; a baseline sum of 1.0 and a current sum of 0.6 give 0.6, so that move
     * is not passed on.
     */
    public static final float PRESSURE_RATIO_THRESHOLD = 0.67f;

    public float currFingerDiffX;
    public float currFingerDiffY;
    public long currEventTime;
    public MotionEvent currEvent;
    public float focusX;
    public float focusY;
    public boolean inProgress;
    public final ScaleListener listener;
    public boolean invalidGesture;
    public MotionEvent prevEvent;
    public long timeDelta;
    public float prevSpanCache;
    public float scaleFactorCache;
    public float prevFingerDiffX;
    public float prevFingerDiffY;

    public float currPressure;
    public float prevPressure;
    public boolean primaryPointerFirst;

    public int primaryPointerId;
    public int secondaryPointerId;
    public float currSpanCache;
    /**
     * Vector from the primary to the secondary pointer in the current event; the same object is
     * overwritten by each updateState.
     */
    public PointVector focusDelta;

    public ScaleDetector(ScaleListener listener) {
        this.listener = listener;
        this.focusDelta = new PointVector();
    }

    /**
     * Besides recycling both stored events, this clears the pointer ids to -1 and the in-progress
     * and invalid flags; the derived values keep their last contents.
     */
    private void reset() {
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }
        if (this.currEvent != null) {
            this.currEvent.recycle();
            this.currEvent = null;
        }
        this.inProgress = false;
        this.primaryPointerId = -1;
        this.secondaryPointerId = -1;
        this.invalidGesture = false;
    }

    /**
     * Precondition: prevEvent is non-null, since its pointer indices are read unchecked. The -1
     * caches mark the spans and factor as not yet computed for this event; none of them can be
     * negative.
     */
    private void updateState(View view, MotionEvent event) {
        if (this.currEvent != null) {
            this.currEvent.recycle();
        }
        this.currEvent = MotionEvent.obtain(event);
        this.currSpanCache = -1.0f;
        this.prevSpanCache = -1.0f;
        this.scaleFactorCache = -1.0f;
        this.focusDelta.set(0.0f, 0.0f);

        MotionEvent prev = this.prevEvent;
        int primaryPrev = prev.findPointerIndex(this.primaryPointerId);
        int secondaryPrev = prev.findPointerIndex(this.secondaryPointerId);
        int primaryCurr = event.findPointerIndex(this.primaryPointerId);
        int secondaryCurr = event.findPointerIndex(this.secondaryPointerId);

        // If either tracked pointer is absent from either event, the gesture is marked invalid and
        // a running gesture is told it ended; onTouchEvent then returns false until an ACTION_DOWN
        // resets it.
        if (primaryPrev < 0 || secondaryPrev < 0 || primaryCurr < 0 || secondaryCurr < 0) {
            this.invalidGesture = true;
            if (this.inProgress) {
                this.listener.onScaleEnd(view, this);
                return;
            }
            return;
        }

        float primaryPrevX = prev.getX(primaryPrev);
        float primaryPrevY = prev.getY(primaryPrev);
        float secondaryPrevX = prev.getX(secondaryPrev);
        float secondaryPrevY = prev.getY(secondaryPrev);
        float primaryCurrX = event.getX(primaryCurr);
        float primaryCurrY = event.getY(primaryCurr);
        float secondaryCurrX = event.getX(secondaryCurr);
        float secondaryCurrY = event.getY(secondaryCurr);

        // Example: primary at (100, 100) and secondary at (200, 140) give a finger vector of (100,
        // 40), a focus at the midpoint (150, 120) and a span of about 107.7.
        this.currFingerDiffX = secondaryCurrX - primaryCurrX;
        this.currFingerDiffY = secondaryCurrY - primaryCurrY;
        this.focusDelta.set(this.currFingerDiffX, this.currFingerDiffY);
        this.prevFingerDiffX = secondaryPrevX - primaryPrevX;
        this.prevFingerDiffY = secondaryPrevY - primaryPrevY;
        this.focusX = primaryCurrX + (this.currFingerDiffX * 0.5f);
        this.focusY = primaryCurrY + (this.currFingerDiffY * 0.5f);
        // Measured from the baseline event, which is replaced only when onScale returns true, so
        // this can cover many moves.
        this.timeDelta = event.getEventTime() - prev.getEventTime();

        this.currPressure = event.getPressure(primaryCurr) + event.getPressure(secondaryCurr);
        this.prevPressure = prev.getPressure(primaryPrev) + prev.getPressure(secondaryPrev);
    }

    public float getCurrSpan() {
        if (this.currSpanCache == -1.0f) {
            float fingerDiffX = this.currFingerDiffX;
            float fingerDiffY = this.currFingerDiffY;
            this.currSpanCache = (float) Math.sqrt((fingerDiffX * fingerDiffX) + (fingerDiffY * fingerDiffY));
        }
        return this.currSpanCache;
    }

    public PointVector getFocusDelta() {
        return this.focusDelta;
    }

    public float getCurrFingerDiffX() {
        return this.currFingerDiffX;
    }

    public float getCurrFingerDiffY() {
        return this.currFingerDiffY;
    }

    public long getCurrEventTime() {
        return this.currEvent.getEventTime();
    }

    public float getFocusX() {
        return this.focusX;
    }

    public float getFocusY() {
        return this.focusY;
    }

    public float getPrevSpan() {
        if (this.prevSpanCache == -1.0f) {
            float fingerDiffX = this.prevFingerDiffX;
            float fingerDiffY = this.prevFingerDiffY;
            this.prevSpanCache = (float) Math.sqrt((fingerDiffX * fingerDiffX) + (fingerDiffY * fingerDiffY));
        }
        return this.prevSpanCache;
    }

    public float getPrevFingerDiffX() {
        return this.prevFingerDiffX;
    }

    public float getPrevFingerDiffY() {
        return this.prevFingerDiffY;
    }

    /**
     * Current span over baseline span: 100 then 120 gives 1.2. While onScale keeps returning false
     * the baseline stays at the gesture start, so the factor is measured from there.
     */
    public float getScaleFactor() {
        if (this.scaleFactorCache == -1.0f) {
            this.scaleFactorCache = getCurrSpan() / getPrevSpan();
        }
        return this.scaleFactorCache;
    }

    public long getTimeDelta() {
        return this.timeDelta;
    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    /**
     * skipId is a pointer id, converted to an index here, while actionIndex is an index. Pass
     * -1 to skip nothing. Returns the first index not skipped, or -1.
     */
    private int findOtherPointer(MotionEvent event, int skipId, int actionIndex) {
        int pointerCount = event.getPointerCount();
        // If skipId is not in the event this index is -1 and only actionIndex is skipped. Example:
        // three pointers, skipId at index 0, actionIndex 1 returns 2; with only those two pointers
        // it returns -1.
        int skipIndex = event.findPointerIndex(skipId);
        for (int i = 0; i < pointerCount; i++) {
            if (!(i == actionIndex || i == skipIndex)) {
                return i;
            }
        }
        return -1;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        boolean endGesture = false;
        int action = event.getActionMasked();

        // Every new gesture starts with a reset, which also clears an invalid flag left by the
        // previous one.
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }

        if (this.invalidGesture) {
            return false;
        }

        if (!this.inProgress) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The first finger down becomes primary; primaryPointerFirst records that, and
                    // a later restart uses it to decide which pointer to keep.
                    this.primaryPointerId = event.getPointerId(0);
                    this.primaryPointerFirst = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (this.prevEvent != null) {
                        this.prevEvent.recycle();
                    }
                    // The event that starts the pinch becomes the baseline for the first scale
                    // factor.
                    this.prevEvent = MotionEvent.obtain(event);
                    this.timeDelta = 0;

                    int downIndex = event.getActionIndex();
                    int primaryIndex = event.findPointerIndex(this.primaryPointerId);
                    this.secondaryPointerId = event.getPointerId(downIndex);
                    // The new pointer is always secondary; if the stored primary is gone or is
                    // that same pointer, another is chosen. A POINTER_DOWN event holds at least
                    // two pointers, so one is found.
                    if (primaryIndex < 0 || primaryIndex == downIndex) {
                        this.primaryPointerId = event.getPointerId(findOtherPointer(event, this.secondaryPointerId, -1));
                    }
                    this.primaryPointerFirst = false;

                    updateState(view, event);
                    // The listener's answer decides whether the pinch runs; false leaves the
                    // detector idle until another POINTER_DOWN.
                    this.inProgress = this.listener.onScaleBegin(view, this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    reset();
                    break;
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateState(view, event);
                    // The && short-circuits, so onScale is not called for a low-pressure move, and
                    // the baseline advances only when onScale returns true.
                    if (this.currPressure / this.prevPressure > PRESSURE_RATIO_THRESHOLD &&
                            this.listener.onScale(view, this)) {
                        this.prevEvent.recycle();
                        this.prevEvent = MotionEvent.obtain(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    reset();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.listener.onScaleEnd(view, this);
                    reset();
                    break;
                // A further finger restarts the pinch with this event as the new baseline: the
                // finger that came down first stays primary if it was primary, otherwise the old
                // secondary becomes primary, and the new finger becomes secondary.
                case MotionEvent.ACTION_POINTER_DOWN:
                    this.listener.onScaleEnd(view, this);
                    int primaryId = this.primaryPointerId;
                    int secondaryId = this.secondaryPointerId;
                    reset();
                    this.prevEvent = MotionEvent.obtain(event);
                    this.primaryPointerId = this.primaryPointerFirst ? primaryId : secondaryId;
                    this.secondaryPointerId = event.getPointerId(event.getActionIndex());
                    this.primaryPointerFirst = false;

                    int primaryIndex = event.findPointerIndex(this.primaryPointerId);
                    if (primaryIndex < 0 || this.primaryPointerId == this.secondaryPointerId) {
                        this.primaryPointerId = event.getPointerId(findOtherPointer(event, this.secondaryPointerId, -1));
                    }
                    updateState(view, event);
                    this.inProgress = this.listener.onScaleBegin(view, this);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int pointerCount = event.getPointerCount();
                    int actionIndex = event.getActionIndex();
                    int actionId = event.getPointerId(actionIndex);

                    // With three or more pointers the pinch can go on: lifting the primary or the
                    // secondary swaps in another pointer and restarts the gesture, while lifting
                    // an untracked pointer only refreshes the baseline below. With no replacement
                    // the gesture ends.
                    if (pointerCount > 2) {
                        int newFocusIndex;
                        if (actionId != this.primaryPointerId) {
                            if (actionId == this.secondaryPointerId) {
                                newFocusIndex = findOtherPointer(event, this.primaryPointerId, actionIndex);
                                if (newFocusIndex >= 0) {
                                    this.listener.onScaleEnd(view, this);
                                    this.secondaryPointerId = event.getPointerId(newFocusIndex);
                                    this.primaryPointerFirst = false;
                                    this.prevEvent = MotionEvent.obtain(event);
                                    updateState(view, event);
                                    this.inProgress = this.listener.onScaleBegin(view, this);
                                } else {
                                    endGesture = true;
                                }
                            }
                        } else {
                            newFocusIndex = findOtherPointer(event, this.secondaryPointerId, actionIndex);
                            if (newFocusIndex < 0) {
                                endGesture = true;
                            } else {
                                this.listener.onScaleEnd(view, this);
                                this.primaryPointerId = event.getPointerId(newFocusIndex);
                                this.primaryPointerFirst = true;
                                this.prevEvent = MotionEvent.obtain(event);
                                updateState(view, event);
                                this.inProgress = this.listener.onScaleBegin(view, this);
                            }
                        }
                        // The baseline is refreshed after each such lift, so the next move is
                        // measured against the pointers that remain.
                        this.prevEvent.recycle();
                        this.prevEvent = MotionEvent.obtain(event);
                        updateState(view, event);
                    } else {
                        endGesture = true;
                    }

                    if (endGesture) {
                        // A POINTER_UP event still contains the lifted pointer, so both ids are
                        // found here; the focus is then moved to the finger that stays down.
                        updateState(view, event);
                        int id = this.primaryPointerId;
                        if (actionId == this.primaryPointerId) {
                            id = this.secondaryPointerId;
                        }
                        int index = event.findPointerIndex(id);
                        this.focusX = event.getX(index);
                        this.focusY = event.getY(index);
                        this.listener.onScaleEnd(view, this);
                        reset();
                        // The remaining finger becomes primary as if it came from ACTION_DOWN, so
                        // a new finger can start a fresh pinch with it.
                        this.primaryPointerId = id;
                        this.primaryPointerFirst = true;
                    }
                    break;
            }
        }

        return true;
    }
}
