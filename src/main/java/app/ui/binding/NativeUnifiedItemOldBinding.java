/*
 * Binds the native_unified_for_item_old layout, whose root is a NativeAdView, to typed fields for
 * each ad asset view and its containers. inflate builds the layout without attaching it and passes
 * its root to bind, or a caller passes an existing tree to bind. bind checks thirteen child ids in
 * a fixed order, stops at the first one absent and throws with its name. The root is stored twice,
 * as root and as adRoot, so both fields reference the same NativeAdView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/*
 * ViewBinding for {@code layout/native_unified_for_item_old} enables interacting directly
 * with the hierarchy of views declared in it.
 */
public final class NativeUnifiedItemOldBinding implements ViewBinding {
  @NonNull
  public final NativeAdView root;

  @NonNull
  public final DPixText adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final DPixText adBody;

  @NonNull
  public final DPixButton adCallToAction;

  @NonNull
  public final DPixText adHeadline;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final DPixText adPrice;

  @NonNull
  public final DPixText adSpace;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final DPixText adStore;

  /**
   * Same object as root; bind fills both from the cast rootView rather than from an id lookup.
   */
  @NonNull
  public final NativeAdView adRoot;

  @NonNull
  public final FrameLayout flCallToAction;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Keeps references exactly as passed and checks nothing; only bind verifies that each view was
   * found.
   */
  public NativeUnifiedItemOldBinding(@NonNull NativeAdView rootView,
      @NonNull DPixText adAdvertiser, @NonNull ImageView adAppIcon, @NonNull DPixText adBody,
      @NonNull DPixButton adCallToAction, @NonNull DPixText adHeadline,
      @NonNull LinearLayout adLayout, @NonNull MediaView adMedia, @NonNull DPixText adPrice,
      @NonNull DPixText adSpace, @NonNull RatingBar adStars, @NonNull DPixText adStore,
      @NonNull NativeAdView adRoot, @NonNull FrameLayout flCallToAction,
      @NonNull LinearLayout llDetails) {
    this.root = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLayout = adLayout;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adSpace = adSpace;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adRoot = adRoot;
    this.flCallToAction = flCallToAction;
    this.llDetails = llDetails;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static NativeUnifiedItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeUnifiedItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.native_unified_for_item_old, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeUnifiedItemOldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view's id. For
    // example, a tree with ad_advertiser but no ad_app_icon exits here with id equal to
    // R.id.ad_app_icon.
    missingId: {
      id = R.id.ad_advertiser;
      DPixText adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      DPixText adBody = rootView.findViewById(id);
      if (adBody == null) {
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

      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // The MediaView type comes from the mobile ads library. The assignment casts whatever view
      // carries ad_media to this type, so a view of another class there throws ClassCastException.
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      DPixText adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.adSpace;
      DPixText adSpace = rootView.findViewById(id);
      if (adSpace == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      DPixText adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a NativeAdView throws
      // ClassCastException even when fl_call_to_action or llDetails is missing.
      NativeAdView adRoot = (NativeAdView) rootView;

      id = R.id.fl_call_to_action;
      FrameLayout flCallToAction = rootView.findViewById(id);
      if (flCallToAction == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      return new NativeUnifiedItemOldBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adLayout, adMedia, adPrice, adSpace, adStars,
          adStore, adRoot, flCallToAction, llDetails);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
