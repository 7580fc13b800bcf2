/*
 * Wraps the crop_image_activity layout, whose root view is itself the CropImageView, so bind looks
 * up no children and can fail only on a null root or a root of the wrong type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.cropper.CropImageView;

public final class CropActivityBinding implements ViewBinding {
  @NonNull public final CropImageView rootView;

  @NonNull public final CropImageView cropImage;

  public CropActivityBinding(@NonNull CropImageView rootView, @NonNull CropImageView cropImage) {
    this.rootView = rootView;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming the parameter before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and cropImage are the same object. A root of any other type throws
    // ClassCastException here rather than the missing-view exception that the other bindings use.
    CropImageView cropImage = (CropImageView) rootView;

    return new CropActivityBinding((CropImageView) rootView, cropImage);
  }
}
