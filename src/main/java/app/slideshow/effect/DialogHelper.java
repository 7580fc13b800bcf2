package app.slideshow.effect;

import android.app.Activity;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import app.placeholder.MessageDialog;

import k.d3.l_2;

/**
 * The title always comes from the dialog_warning string; only the message changes.
 */
public final class DialogHelper {

    @l_2
    public static final void showWarningDialog(@q.d.a.e_2 Activity activity, @q.d.a.d_2 String message) {
        new MessageDialog(activity, false).withTitle(activity.getString(R.string.dialog_warning)).withMessage(message).show();
    }
}
