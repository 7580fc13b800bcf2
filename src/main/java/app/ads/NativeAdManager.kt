/*
 * Fills a native ad slot that can sit in an activity, a dialog, a view or a rate-dialog binding.
 * loadNativeAd refreshes the shared adConfig from stored preferences and calls showNativeAd only
 * when ads are enabled. showNativeAd picks the container and hides it. It starts a request only
 * when the config allows ads, the app-wide AppConstants.nativeAdCount is below the configured
 * limit and the network is up. When an ad arrives, a layout chosen by the sweet and small flags is
 * inflated, populateNativeAdView binds the ad into it and the slot becomes visible;
 * NativeAdFailedCallback hides the slot on failure.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.config.AdConfig
import app.ui.binding.RateDialogBinding
import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdManager {
    /**
     * This config is shared by every call. showNativeAd reads it and hides the slot unless
     * loadNativeAd filled it first.
     */
    var adConfig: AdConfig? = null
    var nativeAdTag: String? = null


    fun loadNativeAd(
        activity: Activity,
        dialog: Dialog? = null,
        view: View? = null,
        binding: RateDialogBinding? = null,
        isSmall: Boolean = false,
        isSweet: Boolean = false,
        isRoundIcon: Boolean = false,
    ) {

        adConfig = AppPreference(activity).getAdsDetails()

        if (adConfig == null) {
            return
        } else {
            if (adConfig!!.getAds()) {
                showNativeAd(activity, dialog, view, binding, isSmall, isSweet, isRoundIcon)
            } else {
                return
            }
        }

    }


    fun showNativeAd(
        activity: Activity,
        dialog: Dialog? = null,
        view: View? = null,
        binding: RateDialogBinding? = null,
        isSmall: Boolean = false,
        isSweet: Boolean = false,
        isRoundIcon: Boolean = false,
    ) {

        // With no config the limit is 0, so the count check below would also hide the slot.
        val count = adConfig?.getNativeCount() ?: 0

        // Precedence: the sweet flag wins and uses flSweetNativeAd in the activity, then dialog,
        // view, binding, and finally the activity's flNativeAd. If both a dialog and a view are
        // passed, the dialog is used.
        val flNativeAd: ViewGroup = if (isSweet) {
            activity.findViewById(R.id.flSweetNativeAd)
        } else if (dialog != null) {
            dialog.findViewById(R.id.flNativeAd)
        } else if (view != null) {
            view.findViewById(R.id.flNativeAd)
        } else if (binding != null) {
            binding.nativeAd.flNativeAd
        } else {
            activity.findViewById(R.id.flNativeAd)
        }



        if (adConfig == null) {
            flNativeAd.visibility = View.GONE
            return
        } else {
            // Example: with getNativeCount() at 3 and three requests already made, the slot is
            // hidden and no request is sent.
            if (!adConfig!!.getAds() || AppConstants.nativeAdCount >= count) {
                flNativeAd.visibility = View.GONE
                return
            }
        }


        val adLoaderBuilder = if (DPixApplication.isFirstLaunch) com.google.android.gms.ads.AdLoader.Builder(activity, activity.getString(R.string.native_ad_id)) else com.google.android.gms.ads.AdLoader.Builder(
            activity,
            adConfig!!.getGoogleNative()
        )

        if (!NetworkUtils.isNetworkConnected(activity)) {
            flNativeAd.visibility = View.GONE
            return
        }
        // The slot stays hidden until an ad is bound, so no empty frame shows during the load.
        flNativeAd.visibility = View.GONE

        adLoaderBuilder.forNativeAd { ad ->
            val adView = activity.layoutInflater.inflate(
                if (isSweet) R.layout.native_unified_sweet else if (isSmall) R.layout.native_unified_small else R.layout.native_ad_unified,
                null
            ) as NativeAdView
            populateNativeAdView(activity, ad, adView, isSmall, isSweet, isRoundIcon)
            // Clearing the container first means a repeated load replaces the previous ad instead
            // of stacking a second one.
            flNativeAd.removeAllViews()
            flNativeAd.addView(adView)
            flNativeAd.visibility = View.VISIBLE
        }

        val videoOptions = com.google.android.gms.ads.VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        adLoaderBuilder.withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
        val adLoader = adLoaderBuilder.withAdListener(NativeAdFailedCallback(flNativeAd)).build()
        // The counter rises for each request before its outcome is known, so failed loads also
        // count toward the limit.
        AppConstants.nativeAdCount++
        adLoader.loadAd(
            com.google.android.gms.ads.AdRequest.Builder().build()
        )

    }

    /**
     * Which asset views get registered depends on the flags. The full layout registers all of
     * them, the small layout skips media, store and stars, and the sweet layout keeps only
     * headline, call-to-action and icon. The visibility blocks further down use the same
     * conditions, so they only touch views registered here.
     */
    private fun populateNativeAdView(
        context: Activity,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
        adView: NativeAdView, isSmall: Boolean,
        isSweet: Boolean,
        roundIcon: Boolean = false,
    ) {

        val rootView = adView.findViewById<NativeAdView>(R.id.adView)
        // Set the media view.
        if (!isSmall && !isSweet) adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        if (!isSmall && !isSweet) adView.storeView = adView.findViewById<View>(R.id.ad_store)
        if (!isSmall && !isSweet) adView.starRatingView =
            adView.findViewById<View>(R.id.ad_stars)
        if (!isSweet) adView.priceView = adView.findViewById<View>(R.id.ad_price)
        if (!isSweet) adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        if (!isSweet) adView.advertiserView = adView.findViewById<View>(R.id.ad_advertiser)

        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)

        // The round-icon option expects a cardIcon CardView in the inflated layout and sets its
        // corner radius from the _5sdp dimension.
        if (roundIcon) {
            val cardIcon = adView.findViewById<CardView>(R.id.cardIcon)
            cardIcon.radius = context.resources.getDimension(R.dimen._5sdp)

        }

        (adView.headlineView as TextView).text = nativeAd.headline
        rootView.visibility = View.VISIBLE

        // A missing icon, body or star rating is set to GONE and collapses its space; a missing
        // call-to-action, store, price or advertiser is set to INVISIBLE and keeps its space.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            adView.iconView.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }


        if (!isSmall && !isSweet) {
            if (nativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }


            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating =
                    nativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

        }

        if (!isSweet) {
            if (nativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }


            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.GONE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }


            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }
        }



        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

    }


    /**
     * Any load failure hides the container that was passed in, so the slot stays hidden when no ad
     * arrives.
     */
    class NativeAdFailedCallback(private val flNativeAd: ViewGroup) : com.google.android.gms.ads.AdListener() {
        override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
            flNativeAd.visibility = View.GONE
        }
    }
}
