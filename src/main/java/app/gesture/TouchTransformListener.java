/*
 * Turns touches on a view into changes of its translation, scale and rotation. Each event goes to
 * a ScaleDetector first, whose inner listener turns two-finger changes into a TransformInfo that
 * applyTransform writes to the view. A one-finger move translates the view only while no pinch is
 * running. The enable flags and scale limits are read on each event.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.View;

public class TouchTransformListener implements View.OnTouchListener {

    public static final int INVALID_POINTER_ID = -1;

    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * These limits bound the view's resulting scale, not the factor of one event.
     */
    public float minScale = 0.5f;
    public float maxScale = 10.0f;

    public int activePointerId = INVALID_POINTER_ID;
    public float lastX;
    public float lastY;

    public ScaleDetector scaleDetector = new ScaleDetector(new ScaleTransformListener());

    /**
     * Folds once, so it holds for inputs within one extra turn: 190 becomes -170 and -200 becomes
     * 160.
     */
    public static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    /**
     * The offset is in the view's own coordinates; mapVectors applies the view's scale and
     * rotation but not its translation, giving the change of translation in parent space.
     */
    public static void translateBy(View view, float byX, float byY) {
        float[] point = new float[]{byX, byY};
        view.getMatrix().mapVectors(point);
        view.setTranslationX(view.getTranslationX() + point[0]);
        view.setTranslationY(view.getTranslationY() + point[1]);
    }

    /**
     * Moving the pivot alone would shift a scaled or rotated view, so the mapped local origin is
     * measured before and after, and the translation is moved back by the difference to keep the
     * view in place.
     */
    public static void setPivot(View view, float px, float py) {
        float[] position;

        if (view.getPivotX() == px && view.getPivotY() == py) {
            return;
        }

        position = new float[]{0.0f, 0.0f};
        view.getMatrix().mapPoints(position);
        view.setPivotX(px);
        view.setPivotY(py);
        float[] newPosition = new float[]{0.0f, 0.0f};
        view.getMatrix().mapPoints(newPosition);

        float deltaX = newPosition[0] - position[0];
        float deltaY = newPosition[1] - position[1];
        view.setTranslationX(view.getTranslationX() - deltaX);
        view.setTranslationY(view.getTranslationY() - deltaY);
    }

    public static void applyTransform(View view, TransformInfo info) {
        float scale;

        // The pivot is set first so scale and rotation turn about the pinch focus. Clamping
        // example: scale 8 times factor 1.5 is 12, stored as 10.
        setPivot(view, info.pivotX, info.pivotY);
        translateBy(view, info.deltaX, info.deltaY);

        scale = view.getScaleX() * info.scaleFactor;
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        scale = normalizeAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(scale);
    }
    public static void apply(View view, TransformInfo info){
        applyTransform(view,info);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x, y;

        scaleDetector.onTouchEvent(view, event);

        if (!translateEnabled) {
            return true;
        }

        int action = event.getAction();
        // ANDing the raw action with its masked form yields the masked action.
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    x = event.getX(pointerIndex);
                    y = event.getY(pointerIndex);
                    if (!scaleDetector.isInProgress()) {
                        // Coordinates are relative to the view, and the view is moved by this
                        // delta, so the finger lands back near the down point; that is why lastX
                        // and lastY stay unchanged on move.
                        translateBy(view, x - lastX, y - lastY);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the tracked finger lifts, tracking moves to index 1 or 0 and restarts from
                // its position, so the view does not jump.
                int upIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(upIndex) == activePointerId) {
                    int index = upIndex == 0 ? 1 : 0;
                    lastX = event.getX(index);
                    lastY = event.getY(index);
                    activePointerId = event.getPointerId(index);
                    break;
                }
                break;
        }
        return true;
    }

    public class ScaleTransformListener extends ScaleDetector.SimpleScaleListener {
        public float focusX;
        public float focusY;
        public PointVector angleVector = new PointVector();

        @Override
        public boolean onScaleBegin(View view, ScaleDetector detector) {
            this.focusX = detector.getFocusX();
            this.focusY = detector.getFocusY();
            this.angleVector.set(detector.getFocusDelta());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleDetector detector) {
            TransformInfo info = new TransformInfo();
            info.scaleFactor = TouchTransformListener.this.scaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.deltaAngle = TouchTransformListener.this.rotateEnabled ? PointVector.angleBetween(this.angleVector, detector.getFocusDelta()) : 0.0f;
            info.deltaX = TouchTransformListener.this.translateEnabled ? detector.getFocusX() - this.focusX : 0.0f;
            info.deltaY = TouchTransformListener.this.translateEnabled ? detector.getFocusY() - this.focusY : 0.0f;
            info.pivotX = this.focusX;
            info.pivotY = this.focusY;
            info.minimumScale = TouchTransformListener.this.minScale;
            info.maximumScale = TouchTransformListener.this.maxScale;
            apply(view, info);
            return false;
        }
    }

    public class TransformInfo {
        public float deltaAngle;
        public float deltaX;
        public float deltaY;
        public float pivotX;
        public float pivotY;
        public float maximumScale;
        public float minimumScale;
        public float scaleFactor;
    }
}
