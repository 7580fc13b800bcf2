/*
 * Adds nothing to AppCompatImageView: its three constructors pass their arguments straight
 * through, so it can be inflated from layout XML or built in code.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The slider handle image shown on the selected-photos sheet. */
public class CRImageView extends AppCompatImageView {

    public CRImageView(Context context) {
        super(context);
    }

    public CRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CRImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
