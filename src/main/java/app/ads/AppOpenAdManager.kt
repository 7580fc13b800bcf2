/*
 * Loads, caches and shows one app open ad, with the ad and its loading and showing flags held in
 * companion fields that every manager instance and both callbacks share. loadAd reads the stored
 * ad config. If ads are off, a load is already running or a fresh ad is cached, it calls the
 * listener and stops; otherwise it starts a load, and AppOpenLoadCallback stores the ad and its
 * load time. showAdIfAvailable shows the cached ad if it is under four hours old; if not, it calls
 * the listener and starts a new load. AppOpenFullScreenCallback clears the ad after it closes or
 * fails and, when getAppOpen() returns 1, records the time and preloads the next ad, while
 * shouldShowAd compares the seconds since that recorded time with the configured interval.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads.config.AdConfig
import app.prefs.AppPrefs.PrefKey
import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication
import com.jalvotix.slideshow.videomaker.videoeditor.R
import com.jalvotix.slideshow.videomaker.videoeditor.activity.SplashActivity
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class AppOpenAdManager {
    /**
     * Refreshed by loadAd and showAdIfAvailable; the full-screen callbacks read it with !!, which
     * works because showAdIfAvailable sets it before it attaches one.
     */
    var appConfig: AdConfig? = null
    companion object {
        /**
         * Companion fields, so two manager instances still share a single cached ad and one pair
         * of loading and showing flags.
         */
        var appOpenAd: com.google.android.gms.ads.appopen.AppOpenAd? = null
        private var adUnitId: String? = null
        var loadTime: Long = 0
        var isLoadingAd = false
        var isShowingAd = false
    }

    /**
     * With loadTime at 0 the difference is huge, so the result is false. For an ad loaded 3.9
     * hours ago with numHours 4, the difference is under 14,400,000 ms and the result is true; at
     * exactly 4 hours it is false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000L
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    fun loadAd(
        activity: Activity,
        isFinishActivity: Boolean = false,
        onShowAdCompleteListener: DPixApplication.OnShowAdCompleteListener = object : DPixApplication.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        }
    ) {
        appConfig = AppPreference(activity).getAdsDetails()
        // With ads disabled, the shared state is reset and the listener still fires, so a waiting
        // caller can carry on.
        if (appConfig == null || !appConfig!!.getAds() || appConfig!!.getAppOpen() == 0) {
            isLoadingAd = false
            appOpenAd = null
            isShowingAd = false
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        // This listener is called at once; a load already in flight keeps the listener it was
        // started with.
        if (isLoadingAd || isAdAvailable) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        // On first launch the id comes from a string resource; after that it comes from the stored
        // config.
        adUnitId = if (DPixApplication.isFirstLaunch) activity.getString(R.string.app_open_id) else (appConfig!!.getGoogleAppOpen())

        if (adUnitId == null || adUnitId == "") {
            isLoadingAd = false
            appOpenAd = null
            isShowingAd = false
            onShowAdCompleteListener.onShowAdComplete()
            return
        } else {
            // Set before the load starts so that overlapping calls stop at the isLoadingAd check
            // above; both load callbacks clear it.
            isLoadingAd = true
            val request = com.google.android.gms.ads.AdRequest.Builder().build()
            com.google.android.gms.ads.appopen.AppOpenAd.load(
                activity,
                adUnitId,
                request,
                com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AppOpenLoadCallback(
                    activity,
                    isFinishActivity,
                    onShowAdCompleteListener,
                    this
                )
            )
        }

    }

    class AppOpenLoadCallback(private val activity: Activity, val isFinishActivity: Boolean, private val listener : DPixApplication.OnShowAdCompleteListener,private val manager: AppOpenAdManager) :
        com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: com.google.android.gms.ads.appopen.AppOpenAd) {
            appOpenAd = ad
            isLoadingAd = false
            loadTime = Date().time
            // An ad is shown straight away only when it was loaded for a SplashActivity with
            // isFinishActivity true. Otherwise it is only cached, and the listener is not called
            // on success.
            if (activity is SplashActivity){
                if (isFinishActivity){
                    manager.showAdIfAvailable(activity,isFinishActivity,listener)
                }
            }
        }

        /**
         * On failure the state is cleared and the listener is called, so the caller is not left
         * waiting for an ad.
         */
        override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
            isLoadingAd = false
            appOpenAd = null
            isShowingAd = false
            listener.onShowAdComplete()
        }
    }

    @JvmOverloads
    fun showAdIfAvailable(
        activity: Activity,
        isFinishActivity: Boolean = false,
        listener: DPixApplication.OnShowAdCompleteListener? = null,
    ) {

        appConfig = AppPreference(activity).getAdsDetails()
        if (appConfig == null || !appConfig!!.getAds() || appConfig!!.getAppOpen() == 0) {
            appOpenAd = null
            isShowingAd = false
            listener?.onShowAdComplete()
            return
        }

        if (activity.isFinishing) {
            listener?.onShowAdComplete()
            return
        }

        // While an ad is on screen this returns without calling the listener.
        if (isShowingAd) {
            return
        }

        // A missing or stale ad notifies the listener first and then reloads with the default
        // no-op listener and isFinishActivity false, so this call never shows the reloaded ad.
        if (!isAdAvailable) {
            listener?.onShowAdComplete()
            loadAd(activity)
            return
        }

        // The callback is attached before show() so that dismissal and show failures reach it.
        appOpenAd!!.setFullScreenContentCallback(AppOpenFullScreenCallback(listener,this,activity))

        isShowingAd = true
        appOpenAd!!.show(activity)
    }

    private fun isAdAvailableNow(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    class AppOpenFullScreenCallback(
        private val listener: DPixApplication.OnShowAdCompleteListener?,
        private val manager: AppOpenAdManager,
        private val activity: Activity,
    ) : com.google.android.gms.ads.FullScreenContentCallback() {
        /**
         * The ad object is single-use, so it is dropped, and the listener runs before any reload
         * starts.
         */
        override fun onAdDismissedFullScreenContent() {
            appOpenAd = null
            isShowingAd = false
            listener?.onShowAdComplete()
            // Only when getAppOpen() returns 1 is the time stored and the next ad preloaded; for
            // other non-zero values the slot stays empty until showAdIfAvailable loads again.
            if (manager.appConfig!!.getAppOpen() == 1) {
                AppPreference(activity).setPreference(
                    PrefKey.OPEN_AD_CURRENT_TIME,
                    Calendar.getInstance().timeInMillis
                )
                manager.loadAd(activity)
            }

        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            appOpenAd = null
            isShowingAd = false
            listener?.onShowAdComplete()
            if (manager.appConfig!!.getAppOpen() == 1) {
                AppPreference(activity).setPreference(
                    PrefKey.OPEN_AD_CURRENT_TIME,
                    Calendar.getInstance().timeInMillis
                )
                manager.loadAd(activity)
            }

        }

        /**
         * This records the time when the ad appears; a later dismissal or failure with the same
         * setting overwrites it.
         */
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            if (manager.appConfig!!.getAppOpen() == 1) {
                AppPreference(activity).setPreference(
                    PrefKey.OPEN_AD_CURRENT_TIME,
                    Calendar.getInstance().timeInMillis
                )
            }
        }
    }

    /**
     * Example: with an interval of 30 and a stored 100,000 ms, a current time of 125,000 ms gives
     * 25 s and false, while 130,000 ms gives 30 s and true. A null context, a null config, ads
     * switched off or any exception all give false.
     */
    fun shouldShowAd(context: Context?): Boolean {
        try {
            if (context != null) {
                val appConfig = AppPreference(context).getAdsDetails()
                if (appConfig != null) {
                    if (appConfig.getAds()) {
                        val seconds = appConfig.getAppOpenInterval()
                        // If the stored value is not a Long, the cast throws and the outer catch
                        // returns false.
                        val previousTime =
                            AppPreference(context).getPreference(PrefKey.OPEN_AD_CURRENT_TIME) as Long? ?: 0L
                        val currentTime = Calendar.getInstance().timeInMillis

                        // A missing key or a stored 0 means no ad has been timed yet. The current
                        // time is saved and the first ad is allowed.
                        if (previousTime == 0L) {
                            try {
                                AppPreference(context).setPreference(
                                    PrefKey.OPEN_AD_CURRENT_TIME,
                                    currentTime
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return true
                        }
                        // toSeconds truncates, so 29,999 ms counts as 29 seconds.
                        val timeElapsed =
                            TimeUnit.MILLISECONDS.toSeconds(currentTime - previousTime)
                        return timeElapsed >= seconds
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
