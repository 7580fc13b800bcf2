// Stand-in for the Google Mobile Ads listener; the LoadAdError form also reports the code to the int form.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }
}
