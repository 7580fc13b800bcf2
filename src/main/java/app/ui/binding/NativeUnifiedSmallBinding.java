/*
 * Binds the native_unified_small layout, rooted at a NativeAdView, to typed fields for the ad
 * texts, icon and button and the rows that hold them. inflate creates the tree without attaching
 * it by default and passes the root to bind; bind can also wrap a tree built elsewhere. bind
 * requires twelve child ids, checks them in a fixed order, and throws on the first one absent,
 * naming it. The fields root and adRoot are the same NativeAdView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.google.android.gms.ads.nativead.NativeAdView;

/*
 * ViewBinding for {@code layout/native_unified_small} enables interacting directly
 * with the hierarchy of views declared in it.
 */
public final class NativeUnifiedSmallBinding implements ViewBinding {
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
  public final ConstraintLayout adLayout;

  @NonNull
  public final DPixText adNotificationView;

  @NonNull
  public final DPixText adPrice;

  @NonNull
  public final NativeAdView adRoot;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final LinearLayout content;

  /**
   * Distinct from adHeadline: this is the LinearLayout with id headline, while adHeadline is the
   * DPixText with id ad_headline.
   */
  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Assigns the fields as given with no checks; only bind confirms that every view was found.
   */
  public NativeUnifiedSmallBinding(@NonNull NativeAdView rootView,
      @NonNull DPixText adAdvertiser, @NonNull ImageView adAppIcon, @NonNull DPixText adBody,
      @NonNull DPixButton adCallToAction, @NonNull DPixText adHeadline,
      @NonNull ConstraintLayout adLayout, @NonNull DPixText adNotificationView,
      @NonNull DPixText adPrice, @NonNull NativeAdView adRoot, @NonNull CardView cardIcon,
      @NonNull LinearLayout content, @NonNull LinearLayout headline,
      @NonNull LinearLayout rowTwo) {
    this.root = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLayout = adLayout;
    this.adNotificationView = adNotificationView;
    this.adPrice = adPrice;
    this.adRoot = adRoot;
    this.cardIcon = cardIcon;
    this.content = content;
    this.headline = headline;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static NativeUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which is what bind casts;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.native_unified_small, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeUnifiedSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break keeps the id that failed.
    // For example, a tree missing ad_price but holding all earlier views exits with id equal to
    // R.id.ad_price.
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
      ConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      DPixText adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_price;
      DPixText adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      // This cast runs before the cardIcon, content, headline and row_two lookups. A root of
      // another type throws ClassCastException even if one of those is also missing.
      NativeAdView adRoot = (NativeAdView) rootView;

      id = R.id.cardIcon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      // This id constant comes from the com.airbnb.lottie R class rather than the app's R. The
      // match depends on the LinearLayout in the tree carrying that id value.
      id = com.airbnb.lottie.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the same rootView fills both root and
      // adRoot.
      return new NativeUnifiedSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adLayout, adNotificationView, adPrice, adRoot, cardIcon,
          content, headline, rowTwo);
    }
    // getResourceName maps the failed int id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
