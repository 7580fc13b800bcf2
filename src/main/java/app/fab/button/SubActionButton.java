/*
 * Builds a clickable FrameLayout button whose background is either a copy of a supplied drawable
 * or one of four selector drawables picked by a theme constant, and which can hold a content view
 * centred inside it. The Builder gathers layout params, theme, background and content, starting
 * from a square of the _40sdp dimension pinned top-left with the dark sub-action theme, and build
 * passes them all to the constructor.
 */
package app.fab.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/**
 * A themed button that hosts a single content view.
 */
public class SubActionButton extends FrameLayout {

    //Button themes ------------------------------------------------------
    public static final int THEME_SUB_ACTION = 0;
    public static final int THEME_SUB_ACTION_DARK = 1;
    public static final int THEME_ACTION = 2;
    public static final int THEME_ACTION_DARK = 3;

    //Constructors -------------------------------------------------------

    public SubActionButton(Context context, LayoutParams layoutParams,
                           int theme, Drawable backgroundDrawable,
                           View contentView, LayoutParams contentParams) {
        super(context);

        // Init layout parameters
        setLayoutParams(layoutParams);

        // Init background Drawable
        if (backgroundDrawable == null) {
            Drawable back;

            // The theme is read only when no background drawable is given; any value other than
            // the four constants then throws RuntimeException.
            if (theme == THEME_SUB_ACTION) {
                back = context.getResources().getDrawable(R.drawable.button_sub_action_selector);
            } else if (theme == THEME_SUB_ACTION_DARK) {
                back = context.getResources().getDrawable(R.drawable.button_sub_action_dark_selector);
            } else if (theme == THEME_ACTION) {
                back = context.getResources().getDrawable(R.drawable.button_action_selector);
            } else if (theme == THEME_ACTION_DARK) {
                back = context.getResources().getDrawable(R.drawable.button_action_dark_selector);
            } else {
                throw new RuntimeException("Unknown SubActionButton theme: " + theme);
            }

            setBackgroundResource(back);
        }else{
            // Copy the background Drawable so styling doesn't influence the original one
            final Drawable.ConstantState constantState = backgroundDrawable.mutate().getConstantState();
            setBackgroundResource(constantState.newDrawable());
        }

        // Init content view and add it to the FrameLayout
        if (contentView != null) {
            addContentView(contentView, contentParams);
        }

        // The frame itself takes presses, not its content.
        setClickable(true);
    }

    /**
     * Taking a Drawable, this private overload is chosen over View's int resource version and
     * simply calls setBackground.
     */
    private void setBackgroundResource(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Set a content view for this SubActionButton
     */
    public void setContentView(View contentView) {
        addContentView(contentView, null);
    }

    /**
     * Set a content view for this SubActionButton
     */
    public void addContentView(View contentView, LayoutParams contentParams) {
        // Use default parameters if none are set
        if (contentParams == null) {
            contentParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            int padding = this.getResources().getDimensionPixelSize(R.dimen.sub_action_button_content_margin);
            contentParams.setMargins(padding, padding, padding, padding);
        }

        // Keeping the content view non-clickable lets touches on it reach this button's own click
        // handling.
        contentView.setClickable(false);
        // addView appends, so each call adds another child and earlier content views stay in the
        // frame.
        addView(contentView, contentParams);
    }

    //Builder class ------------------------------------------------------
    public static class Builder {

        public Context context;

        public LayoutParams layoutParams;
        public Drawable background;
        public View contentView;
        public LayoutParams contentLayoutParams;
        public int theme;

        public Builder(Context context) {
            this.context = context;

            // The default size is square, from the _40sdp dimension, with top-left gravity, under
            // which the left and top margins set the position.
            int size = context.getResources().getDimensionPixelSize(R.dimen._40sdp);
            setLayoutParams(new LayoutParams(size, size, Gravity.TOP | Gravity.LEFT));

            // Def theme
            setTheme(THEME_SUB_ACTION_DARK);
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setLayoutParams(LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * setContentView leaves any params set here in place, so they still apply if the content
         * view is changed later.
         */
        public Builder setContentViewWithParams(View contentView, LayoutParams contentLayoutParams) {
            this.contentView = contentView;
            this.contentLayoutParams = contentLayoutParams;
            return this;
        }

        /**
         * Each call makes a new button from the current fields; since a view can have only one
         * parent, building twice with the same content view fails when the second button adds it.
         */
        public SubActionButton build() {
            return new SubActionButton(context, layoutParams, theme, background, contentView, contentLayoutParams);
        }

    }

}
