/*
 * Text view that always shows the Pangram-Regular.otf font from the app assets, whichever of its
 * three constructors creates it from code or XML.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DPixText extends AppCompatTextView {

    public DPixText(Context context) {
        super(context);
        applyFont();
    }

    public DPixText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public DPixText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Runs after super, so it replaces any typeface set by XML attributes; each new view loads the
     * asset again.
     */
    private void applyFont() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Pangram-Regular.otf");
        setTypeface(font);
    }
}
