/*
 * Data for one ItemAdapter row; an iconRes of 0 means no resource, and then iconDrawable is tried.
 */
package app.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class ListItem {
    public @DrawableRes
    int iconRes;
    public @ColorInt
    int textColor;
    public CharSequence text;
    public Drawable iconDrawable;

}
