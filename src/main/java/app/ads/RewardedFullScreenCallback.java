package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.Nullable;

/**
 * onAdDismissedFullScreenContent bumps rewardAdCount, drops the cached ad so a new load can
 * start, and reports the manager's rewardEarned. onAdFailedToShowFullScreenContent drops the ad
 * and the flag without notifying the listener.
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;

    public RewardedFullScreenCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppConstants.rewardAdCount++;
        RewardedAdManager.accessor.setRewardedAd(null);
        RewardedAdManager.RewardListener listener = RewardedAdManager.accessor.getListener();
        if (listener != null) {
            listener.onRewardResult(this.manager.isRewardEarned(), true);
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@Nullable AdError adError) {
        this.manager.setRewardEarned(false);
        RewardedAdManager.accessor.setRewardedAd(null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
