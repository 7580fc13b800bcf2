package com.jalvotix.slideshow.videomaker.videoeditor.activity;

/**
 * Ad listener that ignores native ad load failures.
 */
public final class AdFailedListener extends com.google.android.gms.ads.AdListener {
    
    /**
     * Failures are dropped, so the placeholder stays in the list at its index.
     */
    @java.lang.Override()
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.LoadAdError adError) {
    }
    
    public AdFailedListener() {
        super();
    }
}
