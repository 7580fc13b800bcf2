/*
 * Binds a panel layout holding a custom sweet view, a slider image, a list of selected photos,
 * clear and done controls with their texts, and a native ad container. inflate builds the tree and
 * passes the root to bind. bind resolves ten children by id in a fixed order and then builds the
 * binding. The root is exposed twice, as rootView and as parentLayout, because parentLayout is
 * taken from the root itself and not looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.CRImageView;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.FreeGrowUpParentRelativeLayout;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.SweetView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class LayoutRvSweetBinding implements ViewBinding {
  @NonNull
  public final FreeGrowUpParentRelativeLayout rootView;

  @NonNull
  public final DPixText adSpaceText;

  @NonNull
  public final FrameLayout sweetNativeAdLayout;

  /**
   * Always the same object as rootView, since bind fills it by casting the root; changes made
   * through either field show in both.
   */
  @NonNull
  public final FreeGrowUpParentRelativeLayout parentLayout;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final RecyclerView selectedPhotosList;

  @NonNull
  public final CRImageView sliderImage;

  @NonNull
  public final SweetView sweetView;

  @NonNull
  public final DPixText clearText;

  @NonNull
  public final DPixText doneText;

  @NonNull
  public final DPixText photosText;

  /**
   * Both rootView and parentLayout receive the same root from bind, so the constructor does not
   * check that they differ.
   */
  public LayoutRvSweetBinding(@NonNull FreeGrowUpParentRelativeLayout rootView,
      @NonNull DPixText adSpaceText, @NonNull FrameLayout sweetNativeAdLayout,
      @NonNull FreeGrowUpParentRelativeLayout parentLayout, @NonNull LinearLayout clearLayout,
      @NonNull LinearLayout doneLayout, @NonNull RecyclerView selectedPhotosList,
      @NonNull CRImageView sliderImage, @NonNull SweetView sweetView, @NonNull DPixText clearText,
      @NonNull DPixText doneText, @NonNull DPixText photosText) {
    this.rootView = rootView;
    this.adSpaceText = adSpaceText;
    this.sweetNativeAdLayout = sweetNativeAdLayout;
    this.parentLayout = parentLayout;
    this.clearLayout = clearLayout;
    this.doneLayout = doneLayout;
    this.selectedPhotosList = selectedPhotosList;
    this.sliderImage = sliderImage;
    this.sweetView = sweetView;
    this.clearText = clearText;
    this.doneText = doneText;
    this.photosText = photosText;
  }

  @Override
  @NonNull
  public FreeGrowUpParentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvSweetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvSweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params to the inflater; the root is attached by
    // hand afterwards, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_sweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvSweetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adSpaceSweet;
      DPixText adSpaceText = rootView.findViewById(id);
      if (adSpaceText == null) {
        break missingId;
      }

      id = R.id.flSweetNativeAd;
      FrameLayout sweetNativeAdLayout = rootView.findViewById(id);
      if (sweetNativeAdLayout == null) {
        break missingId;
      }

      // Needs no id or null check because it is the root itself; the cast throws
      // ClassCastException for any other root type, and since it cannot yield null the error order
      // of the id lookups is unchanged.
      FreeGrowUpParentRelativeLayout parentLayout = (FreeGrowUpParentRelativeLayout) rootView;

      id = R.id.llClear;
      LinearLayout clearLayout = rootView.findViewById(id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.rvSelectedPhotos;
      RecyclerView selectedPhotosList = rootView.findViewById(id);
      if (selectedPhotosList == null) {
        break missingId;
      }

      id = R.id.sliderIm;
      CRImageView sliderImage = rootView.findViewById(id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.sv;
      SweetView sweetView = rootView.findViewById(id);
      if (sweetView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      DPixText clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tvDone;
      DPixText doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tvphotos;
      DPixText photosText = rootView.findViewById(id);
      if (photosText == null) {
        break missingId;
      }

      // The same cast as parentLayout is applied again, so rootView and parentLayout end up as one
      // object.
      return new LayoutRvSweetBinding((FreeGrowUpParentRelativeLayout) rootView, adSpaceText,
          sweetNativeAdLayout, parentLayout, clearLayout, doneLayout, selectedPhotosList,
          sliderImage, sweetView, clearText, doneText, photosText);
    }
    // With adSpaceSweet through sv found and tvClear absent, id holds R.id.tvClear, so the message
    // names tvClear and never reaches the tvDone or tvphotos checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
