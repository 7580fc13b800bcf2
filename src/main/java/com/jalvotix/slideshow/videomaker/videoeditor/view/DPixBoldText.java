/*
 * Text view that always shows the Pangram-Bold.otf font from the app assets, whichever of its
 * three constructors creates it from code or XML.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DPixBoldText extends AppCompatTextView {

    public DPixBoldText(Context context) {
        super(context);
        applyBoldFont();
    }

    public DPixBoldText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBoldFont();
    }

    public DPixBoldText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBoldFont();
    }

    /**
     * Runs after super, so it replaces any typeface set by XML attributes; each new view loads the
     * asset again.
     */
    private void applyBoldFont() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Pangram-Bold.otf");
        setTypeface(font);
    }
}
