/*
 * Binds the row_crop_photos layout: a ConstraintLayout root with a photo card, a button strip, a
 * remove frame, four ImageViews for crop, delete, edit and the photo, and a divider view. inflate
 * creates the tree, and bind resolves the eight children in declaration order. bind returns a
 * binding with every field set or throws a NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class RowCropPhotosBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout cardPhoto;

  @NonNull public final ConstraintLayout clBtn;

  @NonNull public final FrameLayout flRemove;

  @NonNull public final ImageView ivCrop;

  @NonNull public final ImageView ivDelete;

  @NonNull public final ImageView ivEdit;

  @NonNull public final ImageView ivPhoto;

  /**
   * This field is typed as a plain View, so any view class carrying the viewdivider id satisfies
   * the lookup.
   */
  @NonNull public final View viewdivider;

  public RowCropPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardPhoto, @NonNull ConstraintLayout clBtn,
      @NonNull FrameLayout flRemove, @NonNull ImageView ivCrop, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPhoto, @NonNull View viewdivider) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.clBtn = clBtn;
    this.flRemove = flRemove;
    this.ivCrop = ivCrop;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPhoto = ivPhoto;
    this.viewdivider = viewdivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCropPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCropPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The row is attached below only when attachToParent
    // is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.row_crop_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCropPhotosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first miss. If ivDelete and viewdivider are both
    // absent, id ends as R.id.ivDelete, and only that name reaches the message.
    missingId: {
      id = R.id.cardPhoto;
      ConstraintLayout cardPhoto = rootView.findViewById(id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.flRemove;
      FrameLayout flRemove = rootView.findViewById(id);
      if (flRemove == null) {
        break missingId;
      }

      id = R.id.ivCrop;
      ImageView ivCrop = rootView.findViewById(id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.viewdivider;
      // findViewById searches the whole subtree, so each of these views may sit inside cardPhoto
      // or clBtn rather than directly under the root.
      View viewdivider = rootView.findViewById(id);
      if (viewdivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all eight lookups have succeeded.
      return new RowCropPhotosBinding((ConstraintLayout) rootView, cardPhoto, clBtn, flRemove,
          ivCrop, ivDelete, ivEdit, ivPhoto, viewdivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
