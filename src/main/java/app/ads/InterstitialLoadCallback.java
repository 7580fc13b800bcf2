/*
 * Receives the outcome of each AdMob interstitial load that InterstitialAdManager requests, so
 * that the next showAdMobInterstitial can display a ready ad.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Both overrides reset the counter to 1; onAdLoaded also caches the received ad.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        AppConstants.interLoadCount = 1;
    }

    @Override
    public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
        // Overwrites any ad cached earlier.
        InterstitialAdManager.accessor.setAdMobInterstitial(interstitialAd);
        AppConstants.interLoadCount = 1;
    }
}
