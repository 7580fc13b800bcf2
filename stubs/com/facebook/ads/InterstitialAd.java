// Stand-in for the Audience Network interstitial: never loaded, shows nothing.
package com.facebook.ads;

public class InterstitialAd {
    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        // Fixed true; the library reports whether a loaded ad has expired.
        return true;
    }

    public void show() {
    }
}
