/*
 * Holds typed references to the views of the banner_ad_layout layout. inflate creates the view
 * tree and hands it to bind, which looks up each required child by id and builds the binding, or
 * throws an exception naming the first id it could not find. The root must be a FrameLayout, and
 * the fields are final, so each binding refers to exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class AdBannerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RelativeLayout adMobView;

  @NonNull public final LinearLayout bannerContainer;

  public AdBannerBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adMobView,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give root layout params that suit
    // parent without attaching it. Attaching happens below only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = rootView.findViewById(id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new AdBannerBinding((FrameLayout) rootView, adMobView, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
