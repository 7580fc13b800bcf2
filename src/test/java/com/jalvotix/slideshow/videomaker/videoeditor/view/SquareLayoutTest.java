/*
 * Robolectric test that runs one measure pass on each of SquareFrameLayout and
 * SquareRelativeLayout and checks both measured sides.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareLayoutTest {
    /**
     * Built without setup(), so no lifecycle runs; the activity only serves as the Context for
     * both views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /** An exact width with a taller at-most height gives a square of the width. */
    @Test
    public void squareOfTheSmallerSideWhenTheHeightIsAtMost() {
        for (View view : new View[] {new SquareFrameLayout(activity), new SquareRelativeLayout(activity)}) {
            // Width 100 EXACTLY and height up to 300 AT_MOST: a square must use 100 for both
            // sides, because the width may not grow past its exact 100.
            view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
            assertEquals(100, view.getMeasuredWidth());
            assertEquals(100, view.getMeasuredHeight());
        }
    }
}
