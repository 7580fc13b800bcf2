/*
 * Turns the default display's refresh rate into one frame's period in nanoseconds, e.g. 60 Hz
 * gives 16666667.
 */
package app.slideshow.effect

import android.app.Activity
import android.content.Context
import android.view.WindowManager

object DisplayTiming {
    const val TAG = "Lumora"

    fun getRefreshPeriod(activity: Activity): Long {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return Math.round(1e9 / wm.defaultDisplay.refreshRate)
    }
}
