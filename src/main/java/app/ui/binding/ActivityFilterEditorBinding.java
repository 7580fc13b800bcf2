/*
 * Binds the filter editor layout: four image views, a constraint container and a relative
 * container under a linear root. inflate creates the tree from the layout resource and hands the
 * root to bind. bind resolves the six children in a fixed order and then builds a binding whose
 * fields never change. A single absent child aborts the whole bind with a NullPointerException
 * that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class ActivityFilterEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView colorsImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView photoImage;

  /**
   * Typed as ConstraintLayout, so the view at rlMain must be a ConstraintLayout or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout stickLayout;

  public ActivityFilterEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorsImage,
      @NonNull ImageView frameImage, @NonNull ImageView overlayImage, @NonNull ImageView photoImage,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout stickLayout) {
    this.rootView = rootView;
    this.colorsImage = colorsImage;
    this.frameImage = frameImage;
    this.overlayImage = overlayImage;
    this.photoImage = photoImage;
    this.mainLayout = mainLayout;
    this.stickLayout = stickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attaching happens in the next step so the
    // binding can still be built from the same root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivColorsImage;
      ImageView colorsImage = rootView.findViewById(id);
      if (colorsImage == null) {
        break missingId;
      }

      id = R.id.ivImgFrame;
      ImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ivOverlayImage;
      ImageView overlayImage = rootView.findViewById(id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rlMain;
      ConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlStick;
      RelativeLayout stickLayout = rootView.findViewById(id);
      if (stickLayout == null) {
        break missingId;
      }

      // The root view itself becomes rootView by cast, so it is not checked like the children and
      // a non-LinearLayout root throws ClassCastException.
      return new ActivityFilterEditorBinding((LinearLayout) rootView, colorsImage, frameImage,
          overlayImage, photoImage, mainLayout, stickLayout);
    }
    // With ivColorsImage, ivImgFrame and ivOverlayImage found but ivPhoto absent, id was last set
    // to R.id.ivPhoto, so that is the name in the message even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
