/*
 * Binds the update_dialog layout, whose root is a CardView, to fifteen typed, final view
 * references. The inflate overloads build the view tree and pass it to bind. bind looks up
 * fourteen children by ID in a fixed order and throws on the first one that is absent. Otherwise
 * it hands them, with the cast root, to the constructor.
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

/**
 * View binding for R.layout.update_dialog
 */
public final class UpdateDialogBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; unlike the other fields it is not found by ID but is the
   * bound view itself.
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

  /**
   * Typed as plain View, as is maskRight, so only View methods are available on either without a
   * cast.
   */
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

  /**
   * Stores each reference as given, with no checks; some adjacent parameters share a type, such as
   * cancelButton and confirmButton or maskLeft and maskRight, so swapped arguments would compile
   * and bind the wrong view.
   */
  public UpdateDialogBinding(@NonNull CardView root, @NonNull DPixButton cancelButton,
      @NonNull DPixButton confirmButton, @NonNull DPixText contentText, @NonNull ImageView customImage,
      @NonNull FrameLayout errorFrame, @NonNull ImageView errorX, @NonNull LinearLayout loading,
      @NonNull View maskLeft, @NonNull View maskRight, @NonNull FrameLayout progressDialog,
      @NonNull FrameLayout successFrame, @NonNull SuccessTickView successTick, @NonNull DPixText titleText,
      @NonNull FrameLayout warningFrame) {
    this.root = root;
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

  /**
   * Covariant return, so callers get the CardView without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root CardView gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned root stays the CardView even when a parent is
    // given; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView for the final cast, and with any other root type that cast fails
   * with ClassCastException only after all fourteen lookups have succeeded.
   */
  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw with id still holding the ID just
    // searched; for example, a layout without error_x stops at R.id.error_x and searches nothing
    // after it.
    missingId: {
      id = R.id.cancel_button;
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
      // Declared as View, so a view of any type carrying mask_left satisfies this lookup.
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

      return new UpdateDialogBinding((CardView) rootView, cancelButton, confirmButton, contentText,
          customImage, errorFrame, errorX, loading, maskLeft, maskRight, progressDialog,
          successFrame, successTick, titleText, warningFrame);
    }
    // The resource name turns the failing ID into readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
