/*
 * Loads an adaptive banner ad into a container view when the stored ad settings allow it.
 * showBanner reads the settings from preferences into the shared static adConfig. loadBanner then
 * builds an AdView sized by getAdSize and adds it to the container, requesting an ad only when the
 * network is up. BannerAdListener then shows or hides the container depending on the load result.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import app.ads.config.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdManager {
    /**
     * Single shared instance; the static entry point showBanner reaches the private methods
     * through it.
     */
    public static final AdManager instance = new AdManager();

    /**
     * Static, so every caller and the instance accessors see the same settings; showBanner
     * overwrites it on each call.
     */
    public static AdConfig adConfig;

    /**
     * Width comes from the container in pixels, falling back to the full window width when the
     * container has not been laid out yet (width 0), and is then turned into dp. Example: 1080 px
     * at density 2.75 gives 392 dp after truncation. If anything throws, the width stays 0 and is
     * still passed to the ad library.
     */
    private final AdSize getAdSize(Activity activity, View adContainer) {
        int finalWidth = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                }

                float density = activity.getResources().getDisplayMetrics().density;
                finalWidth = (int)(adWidthPixels / density);
            } else {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                float density = outMetrics.density;
                finalWidth = (int)(adWidthPixels / density);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, finalWidth);
    }

    public static final void showBanner(Activity activity, View view) {
        // Settings are reloaded from preferences on every call, so a change saved there takes
        // effect on the next banner.
        adConfig = (new AppPreference(activity)).getAdsDetails();
        if (adConfig != null) {
            if (adConfig.getAds()) {
                instance.loadBanner(activity, view);
            }
        }
    }

    private final void loadBanner(Activity activity, View v) {
        View adContainer;
        // With a root view given, the container is searched inside it; otherwise it is searched in
        // the activity's whole layout.
        if (v != null) adContainer = v.findViewById(R.id.adMobView);
        else adContainer = activity.findViewById(R.id.adMobView);

        if (adConfig != null) {
            if (adConfig.getAds()) {
                try {
                    // The container must be a RelativeLayout for the cast below; any exception in
                    // this block is printed and the banner is skipped.
                    AdView adMobView = new AdView(activity);
                    adMobView.setAdSize(getAdSize(activity, adContainer));
                    // On first launch the banner id is taken from resources instead of the stored
                    // settings.
                    String bannerID = DPixApplication.isFirstLaunch ? activity.getString(R.string.banner_ad_id) : adConfig.getGoogleBanner();
                    adMobView.setAdUnitId(bannerID);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    adMobView.setLayoutParams(lp);
                    ((RelativeLayout)adContainer).addView(adMobView);
                    // Offline, the ad view is still added but no request is made and the container
                    // is hidden.
                    if (NetworkUtils.isNetworkConnected(activity)) {
                        AdRequest adRequest = (new AdRequest.Builder()).build();
                        adMobView.setAdListener(new BannerAdListener(adContainer));
                        // Counted before the request, so it counts attempts, not successful loads.
                        ++AppConstants.bannerLoadCount;
                        adMobView.loadAd(adRequest);
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning here leaves the container's visibility to the listener or the offline
                // branch; only the no-settings or ads-off path falls through to hide it.
                return;
            }
        }
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Instance accessors over the static field, so they read and write the same settings that
     * showBanner replaces.
     */
    public final AdConfig getAdConfig() {
        return adConfig;
    }

    public final void setAdConfig(AdConfig adConfig) {
        AdManager.adConfig = adConfig;
    }
}
