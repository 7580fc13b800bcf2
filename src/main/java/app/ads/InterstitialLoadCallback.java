package app.ads;

import h.d.b.d.b.m0.a;
import h.d.b.d.b.m0.b;

/**
 * Both overrides reset the counter to 1; b() also caches the received ad.
 */
public final class InterstitialLoadCallback extends b {
    @Override // h.d.b.d.b.m0.b
    public void a(@q.d.a.d_2 h.d.b.d.b.o_2 loadAdError) {
        AppConstants.interstitialCount = 1;
    }

    @Override // h.d.b.d.b.m0.b
    public void b(@q.d.a.d_2 a interstitialAd) {
        InterstitialAdManager.accessor.setAdMobInterstitial(interstitialAd);
        AppConstants.interstitialCount = 1;
    }
}
