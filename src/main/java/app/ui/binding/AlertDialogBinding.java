/*
 * Binds the views of the alert_dialog layout to typed final fields so callers can reach them
 * without their own lookups. Callers either call inflate, which builds the layout from resources
 * and hands the new root to bind, or call bind directly on a view tree they already hold. bind
 * looks up fourteen child views by id in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws, naming the first missing id. The root must be a CardView,
 * and each field points at a view inside that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dialog.SuccessTickView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/*
 * ViewBinding for {@code layout/alert_dialog} enables interacting directly
 * with the hierarchy of views declared in it.
 */
public final class AlertDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns this same object.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final DPixButton cancelButton;

  @NonNull
  public final DPixButton confirmButton;

  @NonNull
  public final DPixText contentText;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView errorX;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final FrameLayout progressDialog;

  @NonNull
  public final FrameLayout successFrame;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final DPixText titleText;

  @NonNull
  public final FrameLayout warningFrame;

  public AlertDialogBinding(@NonNull CardView rootView, @NonNull DPixButton cancelButton,
      @NonNull DPixButton confirmButton, @NonNull DPixText contentText,
      @NonNull ImageView customImage, @NonNull FrameLayout errorFrame,
      @NonNull ImageView errorX, @NonNull LinearLayout loading, @NonNull View maskLeft,
      @NonNull View maskRight, @NonNull FrameLayout progressDialog,
      @NonNull FrameLayout successFrame, @NonNull SuccessTickView successTick,
      @NonNull DPixText titleText, @NonNull FrameLayout warningFrame) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.customImage = customImage;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.progressDialog = progressDialog;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which bind
    // needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching. A break out of this labeled block
    // therefore leaves id holding the first id that was not found.
    missingId: {
      id = R.id.cancel_button;
      // findViewById checks rootView itself and then its descendants, returning null when no view
      // has the id.
      DPixButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      DPixButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      DPixText contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = rootView.findViewById(id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = rootView.findViewById(id);
      if (errorX == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mask_left;
      View maskLeft = rootView.findViewById(id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = rootView.findViewById(id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      FrameLayout progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = rootView.findViewById(id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = rootView.findViewById(id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      DPixText titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = rootView.findViewById(id);
      if (warningFrame == null) {
        break missingId;
      }

      // The CardView cast runs only after all fourteen lookups succeed. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new AlertDialogBinding((CardView) rootView, cancelButton, confirmButton, contentText,
          customImage, errorFrame, errorX, loading, maskLeft, maskRight, progressDialog,
          successFrame, successTick, titleText, warningFrame);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For a layout
    // lacking confirm_button, the message ends with id/confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
