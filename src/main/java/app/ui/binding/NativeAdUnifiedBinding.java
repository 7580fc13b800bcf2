/*
 * Binds native_ad_unified, whose root must be a NativeAdView from the Google Mobile Ads SDK. The
 * root holds the ad's asset views (headline, body, advertiser, price, store, star rating, app
 * icon, media and call-to-action button) plus two container layouts. inflate creates the tree and
 * passes its root to bind, which looks up the eleven required children in a fixed order and throws
 * a NullPointerException naming the first one missing. The returned binding exposes the root
 * twice, as rootView and as adView.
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

public final class NativeAdUnifiedBinding implements ViewBinding {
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
    public final MediaView adMedia;
    @NonNull
    public final DPixText adPrice;
    @NonNull
    public final RatingBar adStars;
    @NonNull
    public final DPixText adStore;
    @NonNull
    public final NativeAdView rootView;
    /**
     * Holds the same object as rootView, because bind passes the one cast root for both
     * parameters; changes made through either field affect the same view.
     */
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final FrameLayout flCallToAction;
    @NonNull
    public final LinearLayout llDetails;

    /**
     * bind passes the same NativeAdView as the first and eleventh arguments. The rest map by
     * position to fields; for example, the five DPixText arguments go to adAdvertiser, adBody,
     * adHeadline, adPrice and adStore in that order.
     */
    public NativeAdUnifiedBinding(@NonNull NativeAdView nativeAdView, @NonNull DPixText dPixText, @NonNull ImageView imageView, @NonNull DPixText dPixText2, @NonNull DPixButton dPixButton, @NonNull DPixText dPixText3, @NonNull MediaView mediaView, @NonNull DPixText dPixText4, @NonNull RatingBar ratingBar, @NonNull DPixText dPixText5, @NonNull NativeAdView nativeAdView2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = nativeAdView;
        this.adAdvertiser = dPixText;
        this.adAppIcon = imageView;
        this.adBody = dPixText2;
        this.adCallToAction = dPixButton;
        this.adHeadline = dPixText3;
        this.adMedia = mediaView;
        this.adPrice = dPixText4;
        this.adStars = ratingBar;
        this.adStore = dPixText5;
        this.adView = nativeAdView2;
        this.flCallToAction = frameLayout;
        this.llDetails = linearLayout;
    }

    /**
     * Each lookup runs only if the previous one returned non-null, and id is updated before it. As
     * a result, id names the failing view whenever control reaches the throw.
     */
    @NonNull
    public static NativeAdUnifiedBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ad_advertiser;
        DPixText dPixText = (DPixText) view.findViewById(R.id.ad_advertiser);
        if (dPixText != null) {
            id = R.id.ad_app_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.ad_app_icon);
            if (imageView != null) {
                id = R.id.ad_body;
                DPixText dPixText2 = (DPixText) view.findViewById(R.id.ad_body);
                if (dPixText2 != null) {
                    id = R.id.ad_call_to_action;
                    DPixButton dPixButton = (DPixButton) view.findViewById(R.id.ad_call_to_action);
                    if (dPixButton != null) {
                        id = R.id.ad_headline;
                        DPixText dPixText3 = (DPixText) view.findViewById(R.id.ad_headline);
                        if (dPixText3 != null) {
                            id = R.id.ad_media;
                            // MediaView is the SDK's own view type, so the ad_media id must belong
                            // to a MediaView or this cast throws ClassCastException.
                            MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
                            if (mediaView != null) {
                                id = R.id.ad_price;
                                DPixText dPixText4 = (DPixText) view.findViewById(R.id.ad_price);
                                if (dPixText4 != null) {
                                    id = R.id.ad_stars;
                                    RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ad_stars);
                                    if (ratingBar != null) {
                                        id = R.id.ad_store;
                                        DPixText dPixText5 = (DPixText) view.findViewById(R.id.ad_store);
                                        if (dPixText5 != null) {
                                            // The root is cast to NativeAdView after the nine ad_
                                            // lookups and before the two container lookups. A root
                                            // of another type throws ClassCastException here, so
                                            // fl_call_to_action and llDetails are never looked up
                                            // in that case.
                                            NativeAdView nativeAdView = (NativeAdView) view;
                                            id = R.id.fl_call_to_action;
                                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_call_to_action);
                                            if (frameLayout != null) {
                                                id = R.id.llDetails;
                                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llDetails);
                                                if (linearLayout != null) {
                                                    // Reached only when all eleven children exist; the
                                                    // single nativeAdView fills both the rootView and
                                                    // the adView slots.
                                                    return new NativeAdUnifiedBinding(nativeAdView, dPixText, imageView, dPixText2, dPixButton, dPixText3, mediaView, dPixText4, ratingBar, dPixText5, nativeAdView, frameLayout, linearLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every ad_ view and fl_call_to_action are present but llDetails is not, id
        // was last set to R.id.llDetails and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NativeAdUnifiedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and false: the root is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * As in other bindings, a true attachToParent needs a non-null viewGroup, and attaching happens
     * before bind validates the children.
     */
    @NonNull
    public static NativeAdUnifiedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.native_ad_unified, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
