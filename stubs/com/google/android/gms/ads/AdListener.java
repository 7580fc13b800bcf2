// Stand-in for the Google Mobile Ads listener.
package com.google.android.gms.ads;

/**
 * Lacks the library's click, open, close and impression callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
