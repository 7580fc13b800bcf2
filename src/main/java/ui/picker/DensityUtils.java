/*
 * Converts density-independent sizes to pixels with the display metrics of the context's
 * resources.
 */
package ui.picker;

import android.content.Context;

public class DensityUtils {

    /** dp to whole pixels at the screen's density; on a density 2.0 screen 10 dp gives 20 px. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
