/*
 * Wraps an Android Dialog built from a layout that must contain the title, content, both button,
 * success frame and tick ids, and offers chainable setters that write straight into those views.
 * Button clicks go to the stored listeners, and with no listener a click just dismisses. Many
 * setters are aliases that forward to one core setter. Configure first and then call show.
 */
package app.placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dialog.SuccessTickView;

/**
 * The app's message dialog: a title, a message and up to two buttons on alert_dialog (or the
 * layout given), with a "done" state (type 2) that shows the success tick.
 */
public class MessageDialog {
    /**
     * This is the only type value that changes anything in setDialogType.
     */
    public static final int SUCCESS_TYPE = 2;

    public interface ButtonListener {
        void onClick(MessageDialog dialog);
    }

    public interface OnPositiveListener {
        void onPositive(MessageDialog dialog);
    }

    public interface OnDialogClickListener {
        void onConfirm(MessageDialog dialog);
    }

    private final Dialog dialog;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private final View successFrame;
    private final SuccessTickView successTick;
    private ButtonListener positiveListener;
    private ButtonListener negativeListener;

    public MessageDialog(Activity activity, boolean cancelable) {
        this(activity, cancelable, R.layout.alert_dialog);
    }

    public MessageDialog(Activity activity, boolean cancelable, @LayoutRes int layout) {
        // findViewById on the Dialog finds nothing until setContentView has inflated the layout,
        // so the layout must be set first.
        dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        titleText = dialog.findViewById(R.id.title_text);
        contentText = dialog.findViewById(R.id.content_text);
        confirmButton = dialog.findViewById(R.id.confirm_button);
        cancelButton = dialog.findViewById(R.id.cancel_button);
        successFrame = dialog.findViewById(R.id.success_frame);
        successTick = dialog.findViewById(R.id.success_tick);
        // The cancel button starts hidden, and setNegativeText is the only call that shows it.
        cancelButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(v -> {
            // The listener is read at click time, so setting it after show still takes effect.
            // When a listener is set the dialog stays open unless the listener dismisses it.
            if (positiveListener != null) positiveListener.onClick(this);
            else dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick(this);
            else dismiss();
        });
    }

    public MessageDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    /**
     * Same as setTitle; setTitleText forwards there too.
     */
    public MessageDialog withTitle(String title) {
        return setTitle(title);
    }

    public MessageDialog setTitleText(String title) {
        return setTitle(title);
    }

    public MessageDialog setMessage(String message) {
        contentText.setText(message);
        return this;
    }

    public MessageDialog withMessage(String message) {
        return setMessage(message);
    }

    public MessageDialog setContentText(String message) {
        return setMessage(message);
    }

    public MessageDialog setPositiveText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public MessageDialog setPositiveButton(String text) {
        return setPositiveText(text);
    }

    public MessageDialog setNegativeText(String text) {
        cancelButton.setText(text);
        // Supplying negative text is what makes the cancel button appear.
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setNegativeButton(String text) {
        return setNegativeText(text);
    }

    public MessageDialog setPositiveListener(ButtonListener listener) {
        positiveListener = listener;
        return this;
    }

    public MessageDialog setNegativeListener(ButtonListener listener) {
        negativeListener = listener;
        return this;
    }

    public MessageDialog setOnPositiveListener(OnPositiveListener listener) {
        // Adapts the one-method interface to ButtonListener through a method reference. Like
        // setOnDialogClickListener, it replaces any positive listener set earlier.
        return setPositiveListener(listener::onPositive);
    }

    public MessageDialog setOnDialogClickListener(OnDialogClickListener listener) {
        return setPositiveListener(listener::onConfirm);
    }

    public MessageDialog setDialogCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Type 2 is the done state: the success tick shows and only the positive button stays. */
    public MessageDialog setDialogType(int type) {
        // Any type other than 2 hides the success frame but leaves the cancel button as it is. For
        // example, setDialogType(2) after setNegativeText hides that button again, and a later
        // setDialogType(0) does not bring it back.
        boolean success = type == SUCCESS_TYPE;
        successFrame.setVisibility(success ? View.VISIBLE : View.GONE);
        if (success) {
            cancelButton.setVisibility(View.GONE);
            // The tick animation starts at this call, not when the dialog is shown.
            successTick.startTickAnimation();
        }
        return this;
    }

    public MessageDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        // The guard makes a second dismiss, or one made before show, do nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}
