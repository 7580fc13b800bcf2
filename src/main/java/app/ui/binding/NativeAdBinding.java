/*
 * Binds the native_unified_sweet layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to its app icon, call-to-action button, headline and notification texts, and the
 * containers and guideline around them. inflate builds the tree, and bind resolves eight children
 * by id in a fixed order, throwing a NullPointerException that names the first one missing. The
 * root is held twice, as rootView and adView, so code can reach the ad view under either name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
  @NonNull public final NativeAdView rootView;

  @NonNull public final ImageView adAppIcon;

  @NonNull public final DPixButton adCallToAction;

  @NonNull public final DPixText adHeadline;

  @NonNull public final DPixText adNotificationView;

  /**
   * This is the same object as rootView; bind sets both from the one root view.
   */
  @NonNull public final NativeAdView adView;

  @NonNull public final LinearLayout content;

  @NonNull public final FrameLayout flAppIcon;

  @NonNull public final LinearLayout headline;

  @NonNull public final Guideline iconEndGuide;

  public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull DPixButton adCallToAction, @NonNull DPixText adHeadline,
      @NonNull DPixText adNotificationView, @NonNull NativeAdView adView,
      @NonNull LinearLayout content, @NonNull FrameLayout flAppIcon,
      @NonNull LinearLayout headline, @NonNull Guideline iconEndGuide) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adNotificationView = adNotificationView;
    this.adView = adView;
    this.content = content;
    this.flAppIcon = flAppIcon;
    this.headline = headline;
    this.iconEndGuide = iconEndGuide;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_unified_sweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      DPixButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      DPixText adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      DPixText adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the ad view, so no id is checked. A root of
      // another type throws ClassCastException here, after the first four lookups have succeeded.
      NativeAdView adView = (NativeAdView) rootView;

      // This id constant comes from the com.airbnb.lottie R class, not the app's own R. The lookup
      // succeeds only if a view in the layout carries that id value.
      id = com.airbnb.lottie.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_app_icon;
      FrameLayout flAppIcon = rootView.findViewById(id);
      if (flAppIcon == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iconEndGuide;
      // A Guideline is a ConstraintLayout helper view, so it is found like any other child even
      // though it draws nothing.
      Guideline iconEndGuide = rootView.findViewById(id);
      if (iconEndGuide == null) {
        break missingId;
      }

      return new NativeAdBinding((NativeAdView) rootView, adAppIcon, adCallToAction, adHeadline,
          adNotificationView, adView, content, flAppIcon, headline, iconEndGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
