/*
 * Gives typed, final references to the views of the item native ad layout, so callers can fill
 * them without repeated lookups. Either inflate overload builds native_unified_for_item and hands
 * its root to bind. bind walks every required child in a fixed order and throws on the first one
 * absent. On success there is one instance tied to that single tree, with the root, which must be
 * a NativeAdView, kept as both rootView and adView.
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

public final class NativeUnifiedItemBinding implements ViewBinding {
    /**
     * Root of the tree and the value of getRoot; bind hands the same object to adView.
     */
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final DPixText adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final DPixText adBody;
    @NonNull
    public final DPixButton adCallToAction;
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
    /**
     * Same object as rootView whenever bind builds the instance, as the root is passed for both
     * arguments.
     */
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final CardView cardIcon;
    /**
     * Set from the view found under the ID constant of com.airbnb.lottie.R rather than the app's
     * R.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout flAppIcon;
    @NonNull
    public final LinearLayout headline;
    @NonNull
    public final LinearLayout rowTwo;

    /**
     * Purely positional. The five DPixText, two NativeAdView and three LinearLayout parameters
     * each share a type, so a swapped pair compiles and silently binds the wrong view.
     */
    public NativeUnifiedItemBinding(@NonNull NativeAdView nativeAdView, @NonNull DPixText dPixText, @NonNull ImageView imageView, @NonNull DPixText dPixText2, @NonNull DPixButton dPixButton, @NonNull DPixBoldText dPixBoldText, @NonNull ConstraintLayout constraintLayout, @NonNull DPixText dPixText3, @NonNull DPixText dPixText4, @NonNull DPixText dPixText5, @NonNull NativeAdView nativeAdView2, @NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = nativeAdView;
        this.adAdvertiser = dPixText;
        this.adAppIcon = imageView;
        this.adBody = dPixText2;
        this.adCallToAction = dPixButton;
        this.adHeadline = dPixBoldText;
        this.adLayout = constraintLayout;
        this.adNotificationView = dPixText3;
        this.adPrice = dPixText4;
        this.adSpace = dPixText5;
        this.adView = nativeAdView2;
        this.cardIcon = cardView;
        this.content = linearLayout;
        this.flAppIcon = frameLayout;
        this.headline = linearLayout2;
        this.rowTwo = linearLayout3;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NativeUnifiedItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NativeUnifiedItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Never lets the inflater attach, so the inflated root rather than the parent reaches
        // bind, while a non-null viewGroup still supplies layout params.
        View root = layoutInflater.inflate(R.layout.native_unified_for_item, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing view throws once the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks up ad_advertiser, ad_app_icon, ad_body, ad_call_to_action, ad_headline, adLayout,
     * ad_notification_view, ad_price, adSpace, cardIcon, content, fl_app_icon, headline and
     * row_two in order, stopping at the first null. Each hit is cast to its field type, so a wrong
     * view class under a required ID throws ClassCastException instead.
     */
    @NonNull
    public static NativeUnifiedItemBinding bind(@NonNull View view) {
        String str;
        // i2 covers the first lookup alone; a missing ad_advertiser goes straight to the throw
        // with this value.
        int i2 = R.id.ad_advertiser;
        DPixText dPixText = (DPixText) view.findViewById(R.id.ad_advertiser);
        if (dPixText != null) {
            // i3 follows each later ID, so when the nesting falls through it names the failing
            // lookup. With ad_headline and row_two both absent, the walk halts at ad_headline and
            // only that one is reported.
            int i3 = R.id.ad_app_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.ad_app_icon);
            if (imageView != null) {
                i3 = R.id.ad_body;
                DPixText dPixText2 = (DPixText) view.findViewById(R.id.ad_body);
                if (dPixText2 != null) {
                    i3 = R.id.ad_call_to_action;
                    DPixButton dPixButton = (DPixButton) view.findViewById(R.id.ad_call_to_action);
                    if (dPixButton != null) {
                        i3 = R.id.ad_headline;
                        DPixBoldText dPixBoldText = (DPixBoldText) view.findViewById(R.id.ad_headline);
                        if (dPixBoldText != null) {
                            i3 = R.id.adLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.adLayout);
                            if (constraintLayout != null) {
                                i3 = R.id.ad_notification_view;
                                DPixText dPixText3 = (DPixText) view.findViewById(R.id.ad_notification_view);
                                if (dPixText3 != null) {
                                    i3 = R.id.ad_price;
                                    DPixText dPixText4 = (DPixText) view.findViewById(R.id.ad_price);
                                    if (dPixText4 != null) {
                                        i3 = R.id.adSpace;
                                        DPixText dPixText5 = (DPixText) view.findViewById(R.id.adSpace);
                                        if (dPixText5 != null) {
                                            // Cast happens only once the nine child checks pass; a
                                            // root of another class fails here with
                                            // ClassCastException.
                                            NativeAdView nativeAdView = (NativeAdView) view;
                                            i3 = R.id.cardIcon;
                                            CardView cardView = (CardView) view.findViewById(R.id.cardIcon);
                                            if (cardView != null) {
                                                i3 = com.airbnb.lottie.R.id.content;
                                                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.airbnb.lottie.R.id.content);
                                                if (linearLayout != null) {
                                                    i3 = R.id.fl_app_icon;
                                                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_app_icon);
                                                    if (frameLayout != null) {
                                                        i3 = R.id.headline;
                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.headline);
                                                        if (linearLayout2 != null) {
                                                            i3 = R.id.row_two;
                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.row_two);
                                                            if (linearLayout3 != null) {
                                                                // The root fills two slots, rootView and adView.
                                                                return new NativeUnifiedItemBinding(nativeAdView, dPixText, imageView, dPixText2, dPixButton, dPixBoldText, constraintLayout, dPixText3, dPixText4, dPixText5, nativeAdView, cardView, linearLayout, frameLayout, linearLayout2, linearLayout3);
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
                }
            }
            // Only reached after a failure past ad_advertiser; moves that failing ID into i2.
            i2 = i3;
        }
        // getResourceName gives the full package:type/entry name, so a missing ad_headline
        // produces a message ending in :id/ad_headline.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        throw new NullPointerException(str);
    }
}
