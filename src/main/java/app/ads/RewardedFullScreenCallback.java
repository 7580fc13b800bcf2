package app.ads;

import h.d.b.d.b.a;
import h.d.b.d.b.m_2;

/**
 * a() bumps rewardCount, drops the cached ad so a new load can start, and reports the manager's
 * rewardEarned. b() drops the ad and the flag without notifying the listener.
 */
public final class RewardedFullScreenCallback extends m_2 {
    public final RewardedAdManager manager;

    public RewardedFullScreenCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override // h.d.b.d.b.m_2
    public void a() {
        AppConstants.rewardCount++;
        RewardedAdManager.accessor.setRewardedAd(null);
        RewardedAdManager.RewardListener listener = RewardedAdManager.accessor.getListener();
        if (listener != null) {
            listener.onRewardResult(this.manager.isRewardEarned(), true);
        }
    }

    @Override // h.d.b.d.b.m_2
    public void c() {
    }

    @Override // h.d.b.d.b.m_2
    public void b(@q.d.a.e_2 a adError) {
        this.manager.setRewardEarned(false);
        RewardedAdManager.accessor.setRewardedAd(null);
    }

    @Override // h.d.b.d.b.m_2
    public void d() {
    }
}
