/*
 * Adds nothing to RelativeLayout: the three constructors hand their arguments straight to it, so
 * it behaves exactly like one and can be named in layout XML or built in code.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The parent of the selected-photos sheet (SweetView, slider, buttons and strip). */
public class FreeGrowUpParentRelativeLayout extends RelativeLayout {

    public FreeGrowUpParentRelativeLayout(Context context) {
        super(context);
    }

    public FreeGrowUpParentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeGrowUpParentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
