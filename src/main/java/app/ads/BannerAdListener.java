/*
 * Toggles a banner container by ad load outcome: hidden when loading fails, visible once an ad
 * loads. AdManager attaches it only to requests made while online.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final View adContainer;

    public BannerAdListener(View adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adContainer.setVisibility(View.VISIBLE);
    }
}
