package app.ads

import android.app.Activity
import android.app.Dialog
import android.util.TypedValue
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
     * This config is shared by every call. showNativeAd reads it and relies on loadNativeAd having
     * filled it first.
     */
    var nativeAd: AdConfig? = null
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

        nativeAd = AppPreference(activity).getAdsDetails()

        if (nativeAd == null) {
            return
        } else {
            if (nativeAd!!.getAds()) {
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

        val count = nativeAd!!.getNativeCount()

        // The container is chosen in this order: isSweet first, then dialog, then view, then
        // binding, then the activity's own layout.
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



        if (nativeAd == null) {
            flNativeAd.visibility = View.GONE
            return
        } else {
            // This caps the number of requests per process at the configured count. The counter
            // rises before each request is sent, so requests that fail count too.
            if (!nativeAd!!.getAds() || nativeLoadCount >= count) {
                flNativeAd.visibility = View.GONE
                return
            }
        }


        val adLoader = if (DPixApplication.isFirstLaunch) h.d.b.d.b.e_2.a(activity, activity.getString(R.string.native_ad_id)) else h.d.b.d.b.e_2.a(
            activity,
            nativeAd!!.getGoogleNative()
        )

        // When offline, no request is made and the counter is left unchanged.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            flNativeAd.visibility = View.GONE
            return
        }
        // The slot stays hidden until an ad has been bound, so an empty frame never shows.
        flNativeAd.visibility = View.GONE

        adLoader.g { ad ->
            val adView = activity.layoutInflater.inflate(
                if (isSweet) R.layout.native_unified_sweet else if (isSmall) R.layout.native_unified_small else R.layout.native_ad_unified,
                null
            ) as NativeAdView
            populateNativeAdView(activity, ad, adView, isSmall, isSweet, isRoundIcon)
            // Any earlier ad view is dropped, so the container holds exactly one.
            flNativeAd.removeAllViews()
            flNativeAd.addView(adView)
            flNativeAd.visibility = View.VISIBLE
        }

        val videoOptions = h.d.b.d.b.c0.a()
            .d(true)
            .a()
        adLoader.n(h.d.b.d.b.o0.d_2.b().g(videoOptions).a())
        val adLoaderFinal = adLoader.j(NativeAdFailedCallback(flNativeAd)).a()
        nativeLoadCount++
        adLoaderFinal.c(
            h.d.b.d.b.f_2.a().f()
        )

    }

    private fun populateNativeAdView(
        context: Activity,
        nativeAd: h.d.b.d.b.o0.b,
        adView: NativeAdView, isSmall: Boolean,
        isSweet: Boolean,
        roundIcon: Boolean = false,
    ) {

        // Which asset views are looked up depends on the variant. Media, store and rating are used
        // only for the full layout. Price, body and advertiser are used for every layout except
        // sweet.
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

        if (roundIcon) {
            val cardIcon = adView.findViewById<CardView>(R.id.cardIcon)
            val radius =  TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2.1311657E9f,
                context.resources.displayMetrics
            );
            cardIcon.radius = radius

        }

        (adView.headlineView as TextView).text = nativeAd.i()
        rootView.visibility = View.VISIBLE

        if (nativeAd.j() == null) {
            adView.iconView.visibility = View.GONE
        } else {
            adView.iconView.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.j().a()
            )
        }

        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        if (nativeAd.g() == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.g()
        }


        // These views are only bound for the full layout, so they are only touched here under the
        // same condition.
        if (!isSmall && !isSweet) {
            if (nativeAd.q() == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.q()
            }


            // Missing ratings use GONE rather than INVISIBLE, so the row collapses.
            if (nativeAd.p() == null) {
                adView.starRatingView.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating =
                    nativeAd.p()!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

        }

        if (!isSweet) {
            if (nativeAd.n() == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.n()
            }


            if (nativeAd.f() == null) {
                adView.bodyView.visibility = View.GONE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.f()
            }


            if (nativeAd.e() == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.e()
                adView.advertiserView.visibility = View.VISIBLE
            }
        }



        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

    }


    class NativeAdFailedCallback(private val flNativeAd: ViewGroup) : h.d.b.d.b.c_2() {
        /**
         * The container is hidden whatever the error code, so a slot that was hidden at request
         * time stays hidden.
         */
        override fun A(errorReason: Int) {
            flNativeAd.visibility = View.GONE
        }
    }
}
