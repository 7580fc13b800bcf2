/*
 * Shows a dialog titled with the warning string and carrying the given message, built and
 * displayed in one chained call.
 */
package app.slideshow.effect;

import android.app.Activity;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import app.placeholder.MessageDialog;


public final class DialogHelper {

    public static final void showWarningDialog(@org.jetbrains.annotations.Nullable Activity activity, @org.jetbrains.annotations.NotNull String message) {
        // The title is read through activity, so activity must not be null here.
        new MessageDialog(activity, false).withTitle(activity.getString(R.string.dialog_warning)).withMessage(message).show();
    }
}
