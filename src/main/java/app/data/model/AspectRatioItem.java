/*
 * Pairs one AspectRatio with an accent colour and a selected flag, and derives the button's icon,
 * title and colours from them. Every colour getter reads the flag at call time, so flipping
 * selected and redrawing is enough to restyle the button.
 */
package app.data.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.library.crop.model.AspectRatio;

/** One ratio button of the crop screen: its icon, title and colours, selected or not. */
public final class AspectRatioItem {
    public final AspectRatio aspectRatio;
    public final int accentColor;
    /**
     * This is the only mutable field; getEditColor and getIconColor read it on each call.
     */
    public boolean selected;

    public AspectRatioItem(AspectRatio aspectRatio, int accentColor, boolean selected) {
        this.aspectRatio = aspectRatio;
        this.accentColor = accentColor;
        this.selected = selected;
    }

    public Drawable getIcon(Context context) {
        switch (aspectRatio) {
            case ASPECT_INS_1_1: return ContextCompat.getDrawable(context, R.drawable.ic_square);
            case ASPECT_4_3: return ContextCompat.getDrawable(context, R.drawable.ic_landscape);
            case ASPECT_3_4: return ContextCompat.getDrawable(context, R.drawable.ic_portrait);
            case ASPECT_16_9: return ContextCompat.getDrawable(context, R.drawable.ic_wide);
            case ASPECT_9_16: return ContextCompat.getDrawable(context, R.drawable.ic_story);
            // Any ratio not listed above, including ASPECT_FREE, falls back to the ic_none icon.
            default: return ContextCompat.getDrawable(context, R.drawable.ic_none);
        }
    }

    public String getTitle(Context context) {
        if (aspectRatio == AspectRatio.ASPECT_FREE) return context.getString(R.string.crop_free);
        // Free gets a localized word; every other ratio is spelled from its own widthRatio and
        // heightRatio joined by a colon.
        return aspectRatio.widthRatio + ":" + aspectRatio.heightRatio;
    }

    public int getEditColor() {
        // The selected button's text takes the accent colour, and all others stay white.
        return selected ? accentColor : Color.WHITE;
    }

    public int getIconColor(Context context) {
        // Unlike getEditColor, this resolves colour resources, so it needs a Context and ignores
        // accentColor.
        return ContextCompat.getColor(context, selected ? R.color.themeColor : R.color.ratioBg);
    }

    public boolean isSelected() {
        return selected;
    }
}
