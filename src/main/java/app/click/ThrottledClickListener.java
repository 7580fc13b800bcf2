/*
 * Wraps a click listener so that clicks arriving within ClickInterval.minInterval of the last
 * accepted one are dropped.
 */
package app.click;

import android.view.View;

public class ThrottledClickListener implements View.OnClickListener {

    public View.OnClickListener listener;
    public ClickInterval throttle;

    public ThrottledClickListener(View.OnClickListener listener) {
        throttle = new ClickInterval();
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The interval is checked first, so an accepted click resets the timer even when listener
        // is null.
        if (throttle.isIntervalElapsed() && listener != null) {
            listener.onClick(v);
        }
    }

}
