/*
 * Binds the crop editor layout: a face-crop container with its switch, two image views, two linear
 * containers and two lists. inflate builds the view tree and passes its root to bind. bind checks
 * the eight required children in a fixed order and builds the binding only when every one is
 * found, so callers never see a partly filled binding. Fields are final and set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.suke.widget.SwitchButton;

public final class ActivityEditCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout faceCropView;

  @NonNull
  public final ImageView faceCropImage;

  @NonNull
  public final ImageView viewTypeImage;

  @NonNull
  public final LinearLayout cropTypeLayout;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final RecyclerView cropTypeList;

  @NonNull
  public final RecyclerView photosList;

  /**
   * bind gets this view through findViewById with an implicit cast, so the view at switchFaceCrop
   * must be this switch type or a subclass, otherwise bind throws ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  public final SwitchButton faceCropSwitch;

  public ActivityEditCropBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout faceCropView,
      @NonNull ImageView faceCropImage, @NonNull ImageView viewTypeImage, @NonNull LinearLayout cropTypeLayout,
      @NonNull LinearLayout photosLayout, @NonNull RecyclerView cropTypeList,
      @NonNull RecyclerView photosList, @NonNull SwitchButton faceCropSwitch) {
    this.rootView = rootView;
    this.faceCropView = faceCropView;
    this.faceCropImage = faceCropImage;
    this.viewTypeImage = viewTypeImage;
    this.cropTypeLayout = cropTypeLayout;
    this.photosLayout = photosLayout;
    this.cropTypeList = cropTypeList;
    this.photosList = photosList;
    this.faceCropSwitch = faceCropSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no layout params from a parent; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // params, and the manual addView attaches the root once; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.faceCropView;
      ConstraintLayout faceCropView = rootView.findViewById(id);
      if (faceCropView == null) {
        break missingId;
      }

      id = R.id.ivFaceCrop;
      ImageView faceCropImage = rootView.findViewById(id);
      if (faceCropImage == null) {
        break missingId;
      }

      id = R.id.ivViewType;
      ImageView viewTypeImage = rootView.findViewById(id);
      if (viewTypeImage == null) {
        break missingId;
      }

      id = R.id.llCropType;
      LinearLayout cropTypeLayout = rootView.findViewById(id);
      if (cropTypeLayout == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout photosLayout = rootView.findViewById(id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.rvCropType;
      RecyclerView cropTypeList = rootView.findViewById(id);
      if (cropTypeList == null) {
        break missingId;
      }

      // The id is used exactly as written in the layout, so renaming it there means changing this
      // reference in the same step, or the build breaks.
      id = R.id.rv_photos;
      RecyclerView photosList = rootView.findViewById(id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.switchFaceCrop;
      SwitchButton faceCropSwitch = rootView.findViewById(id);
      if (faceCropSwitch == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout makes
      // bind throw ClassCastException.
      return new ActivityEditCropBinding((LinearLayout) rootView, faceCropView, faceCropImage,
          viewTypeImage, cropTypeLayout, photosLayout, cropTypeList, photosList, faceCropSwitch);
    }
    // Resolving the id's name happens only on failure. For example, with every view up to
    // rvCropType found and rv_photos absent, id holds R.id.rv_photos and the thrown message ends
    // with that entry's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
