/*
 * Binds the native_unified_for_music layout, rooted at a NativeAdView, to typed fields for the
 * ad's icon, texts and button and the layouts around them. inflate builds the tree unattached and
 * hands its root to bind; bind may also be called on a tree built elsewhere. bind looks up twelve
 * child ids in a fixed order, and the first absent one ends the search with a NullPointerException
 * naming it. root and adRoot both hold the rootView itself.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixBoldText;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.google.android.gms.ads.nativead.NativeAdView;

/*
 * ViewBinding for {@code layout/native_unified_for_music} enables interacting directly
 * with the hierarchy of views declared in it.
 */
public final class NativeUnifiedMusicBinding implements ViewBinding {
  @NonNull
  public final NativeAdView root;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final DPixText adBody;

  @NonNull
  public final DPixButton adCallToAction;

  /**
   * Typed as DPixBoldText here, so the view with ad_headline in this layout must be of that class
   * or the assignment cast in bind fails.
   */
  @NonNull
  public final DPixBoldText adHeadline;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final DPixText adNotificationView;

  @NonNull
  public final DPixText adPrice;

  @NonNull
  public final DPixText adSpace;

  @NonNull
  public final NativeAdView adRoot;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flAppIcon;

  @NonNull
  public final View viewDivider;

  public NativeUnifiedMusicBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull DPixText adBody,
      @NonNull DPixButton adCallToAction, @NonNull DPixBoldText adHeadline,
      @NonNull ConstraintLayout adLayout, @NonNull DPixText adNotificationView,
      @NonNull DPixText adPrice, @NonNull DPixText adSpace, @NonNull NativeAdView adRoot,
      @NonNull CardView cardIcon, @NonNull LinearLayout content,
      @NonNull FrameLayout flAppIcon, @NonNull View viewDivider) {
    this.root = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLayout = adLayout;
    this.adNotificationView = adNotificationView;
    this.adPrice = adPrice;
    this.adSpace = adSpace;
    this.adRoot = adRoot;
    this.cardIcon = cardIcon;
    this.content = content;
    this.flAppIcon = flAppIcon;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static NativeUnifiedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeUnifiedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which bind requires;
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.native_unified_for_music, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeUnifiedMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the view that was missing. For
    // example, a layout lacking cardIcon fails with id equal to R.id.cardIcon, and the later
    // content, fl_app_icon and viewDivider lookups never run.
    missingId: {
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
      DPixBoldText adHeadline = rootView.findViewById(id);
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

      id = R.id.adSpace;
      DPixText adSpace = rootView.findViewById(id);
      if (adSpace == null) {
        break missingId;
      }

      // This cast runs before the last four lookups, so a root of another type throws
      // ClassCastException ahead of any missing-id error from those lookups.
      NativeAdView adRoot = (NativeAdView) rootView;

      id = R.id.cardIcon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      // The id constant is taken from the com.airbnb.lottie R class, not the app's R. The lookup
      // succeeds only if the LinearLayout in this tree carries that same id value.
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

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new NativeUnifiedMusicBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adLayout, adNotificationView, adPrice, adSpace, adRoot,
          cardIcon, content, flAppIcon, viewDivider);
    }
    // The resource name, in the form package:id/entry, is appended so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
