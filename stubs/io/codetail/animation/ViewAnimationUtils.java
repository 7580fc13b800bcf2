/*
 * Unlike the library, there is no fallback below API 21, where the platform reveal does not exist.
 */
package io.codetail.animation;

import android.view.View;

/**
 * Stand-in for ViewAnimationUtils of ozodrukh's CircularReveal 1.x, which no registry serves: the
 * reveal is the platform's android.view.ViewAnimationUtils one.
 */
public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new SupportAnimator(android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius));
    }
}
