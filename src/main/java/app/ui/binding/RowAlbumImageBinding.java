/*
 * Binds the row_album_image layout: a SquareRelativeLayout root holding a selection CheckBox and a
 * thumbnail ImageView. inflate builds one tree per call, and bind resolves the checkbox and then
 * the thumbnail. It returns a binding only when both exist and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.SquareRelativeLayout;

public final class RowAlbumImageBinding implements ViewBinding {
  @NonNull public final SquareRelativeLayout rootView;

  @NonNull public final CheckBox cbSelection;

  @NonNull public final ImageView ivPhotoThumb;

  public RowAlbumImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull CheckBox cbSelection, @NonNull ImageView ivPhotoThumb) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.ivPhotoThumb = ivPhotoThumb;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. When attachToParent is true, the row is added at once,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If both views are missing, only cbSelection is named, because the lookup stops at the first
    // failure.
    missingId: {
      id = R.id.cbSelection;
      CheckBox cbSelection = rootView.findViewById(id);
      if (cbSelection == null) {
        break missingId;
      }

      id = R.id.ivPhotoThumb;
      ImageView ivPhotoThumb = rootView.findViewById(id);
      if (ivPhotoThumb == null) {
        break missingId;
      }

      // The root is cast to SquareRelativeLayout. A root of any other type throws
      // ClassCastException, even when both children were found.
      return new RowAlbumImageBinding((SquareRelativeLayout) rootView, cbSelection, ivPhotoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
