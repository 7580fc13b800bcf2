/*
 * Edit text that shows the Pangram-Regular.otf font from the app assets, applied by every
 * constructor except in layout editor preview.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class DPixEditView extends EditText {

    public DPixEditView(Context context) {
        super(context);
        applyFont();
    }

    public DPixEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public DPixEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // isInEditMode is true in the layout editor preview, where loading is skipped and the
        // default typeface shows.
        if (!isInEditMode()) {
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), "Pangram-Regular.otf");
            setTypeface(font);
        }
    }
}
