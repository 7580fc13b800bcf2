/*
 * Rate-limits events: a call passes only when more than minInterval ms have passed since the last
 * call that passed. Rejected calls leave the time unchanged, and minInterval is static, so every
 * instance shares it.
 */
package app.click;

import android.os.SystemClock;

public class ClickInterval {

    public static long minInterval = 400L;
    public long lastClickTime;

    public ClickInterval() {
    }

    public boolean isIntervalElapsed() {
        long time = SystemClock.elapsedRealtime();
        if ((time - lastClickTime) > minInterval) {
            lastClickTime = time;
            return true;
        }
        return false;
    }

}
