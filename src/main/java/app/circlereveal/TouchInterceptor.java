/*
 * Declares one callback that takes a touch event and returns a boolean.
 */
package app.circlereveal;

import android.view.MotionEvent;

public interface TouchInterceptor {
    public boolean onTouch(MotionEvent event);
}
