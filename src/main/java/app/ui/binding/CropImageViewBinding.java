/*
 * Inflates the crop_imageview layout straight into a parent supplied by the caller, then binds its
 * three required views: the overlay, the progress bar and the image view, found anywhere under
 * that parent. Unlike the sibling bindings, the root is the parent itself rather than a new
 * top-level view, so there is no inflate without a parent, and the parent may hold other children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.cropper.CropOverlayView;

public final class CropImageViewBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final CropOverlayView cropOverlayView;

  @NonNull public final ProgressBar cropProgressBar;

  @NonNull public final ImageView imageViewImage;

  public CropImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView cropOverlayView,
      @NonNull ProgressBar cropProgressBar, @NonNull ImageView imageViewImage) {
    this.rootView = rootView;
    this.cropOverlayView = cropOverlayView;
    this.cropProgressBar = cropProgressBar;
    this.imageViewImage = imageViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent. The returned binding's root
    // is therefore parent, and bind below searches parent's whole subtree, including any children
    // it already had.
    inflater.inflate(R.layout.crop_imageview, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Ids are checked in order, and only the first missing one is named in the exception. For
    // example, if CropOverlayView and CropProgressBar are both absent, only CropOverlayView is
    // reported.
    missingId: {
      id = R.id.CropOverlayView;
      CropOverlayView cropOverlayView = rootView.findViewById(id);
      if (cropOverlayView == null) {
        break missingId;
      }

      id = R.id.CropProgressBar;
      ProgressBar cropProgressBar = rootView.findViewById(id);
      if (cropProgressBar == null) {
        break missingId;
      }

      id = R.id.ImageView_image;
      ImageView imageViewImage = rootView.findViewById(id);
      if (imageViewImage == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView, cropOverlayView, cropProgressBar, imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
