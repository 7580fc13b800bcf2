package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import app.ads.config.AdConfig;

/**
 * The ad, listener, timer and ready flag are static and shared. rewardEarned belongs to the
 * instance, so loading and showing should go through the same instance: the completion callback
 * reads the flag from the loading instance.
 */
public final class RewardedAdManager {
   @q.d.a.e_2
   public static h.d.b.d.b.s0.c_2 rewardedAd;
   @q.d.a.e_2
   public static RewardListener listener;
   @q.d.a.e_2
   public static CountDownTimer timer;
   public static boolean rewardReady;
   @q.d.a.e_2
   public static AdConfig adConfig;
   @q.d.a.d_2
   public static final RewardedStateAccessor accessor = new RewardedStateAccessor();
   @q.d.a.e_2
   public Activity activity;
   public boolean rewardEarned;

   public final boolean isAdReady() {
      return rewardReady;
   }

   public final void loadRewardedAd(@q.d.a.d_2 Activity activity) {
      adConfig = (new AppPreference(activity)).getAdsDetails();
      if (adConfig != null) {
         AdConfig config = adConfig;
         // No new load starts while an ad is cached, so at most one is held. The cached ad is
         // cleared by the load-failure callback and by RewardedFullScreenCallback.
         if (config.getAds() && rewardedAd == null) {
            h.d.b.d.b.f_2 adRequest = new h.d.b.d.b.f_2.a().f();
            String adUnitId;
            // On first launch the unit id comes from the bundled string resource instead of the
            // stored config.
            if (DPixApplication.isFirstLaunch) {
               adUnitId = activity.getString(R.string.reward_ad_id);
            } else {
               config = adConfig;
               adUnitId = config.getGoogleReward();
            }

            h.d.b.d.b.s0.c_2.j(activity, adUnitId, adRequest, new h.d.b.d.b.s0.e_2() {
               @Override
               public void a(@q.d.a.d_2 h.d.b.d.b.o_2 loadAdError) {
                  // a() clears the cached ad and the reward flag and bumps rewardCount.
                  accessor.setRewardedAd(null);
                  RewardedAdManager.this.setRewardEarned(false);
                  AppConstants.rewardCount++;
               }

               @Override
               public void b(@q.d.a.d_2 h.d.b.d.b.s0.c_2 rewardedAd) {
                  accessor.setRewardedAd(rewardedAd);
                  h.d.b.d.b.s0.c_2 loadedAd = accessor.getRewardedAd();
                  // Ties the full-screen callback to this instance, whose rewardEarned flag it
                  // reports later.
                  loadedAd.n(new RewardedFullScreenCallback(RewardedAdManager.this));
               }
            });
         }
      }

   }

   @q.d.a.e_2
   public final Activity getActivity() {
      return this.activity;
   }

   public final void setActivity(@q.d.a.e_2 Activity activity) {
      this.activity = activity;
   }

   public final boolean isRewardEarned() {
      return this.rewardEarned;
   }

   public final void setRewardEarned(boolean rewardEarned) {
      this.rewardEarned = rewardEarned;
   }

   public final void setAdReady(boolean ready) {
      rewardReady = ready;
   }

   /**
    * Clears rewardEarned first, so a grant from an earlier show is never reported. If an ad is
    * cached it is shown and the result comes later through RewardedFullScreenCallback. If ads are
    * on but none is cached, onRewardUnavailable is called. If the config is null or ads are off,
    * onRewardResult(true, true) is called at once.
    */
   public final void showRewardedAd(@q.d.a.d_2 Activity activity, @q.d.a.e_2 RewardListener listener) {
      this.activity = activity;
      RewardedAdManager.listener = listener;
      this.rewardEarned = false;
      adConfig = (new AppPreference(activity)).getAdsDetails();
      if (adConfig != null) {
         AdConfig config = adConfig;
         if (config.getAds()) {
            h.d.b.d.b.s0.c_2 ad = rewardedAd;
            if (ad != null) {
               // The lambda only records the grant; the listener is not called here.
               ad.s(activity, rewardItem -> this.rewardEarned = true);
            } else {
               RewardListener current = RewardedAdManager.listener;
               if (current != null) {
                  current.onRewardUnavailable();
               }
            }

            return;
         }
      }

      RewardListener current = RewardedAdManager.listener;
      if (current != null) {
         current.onRewardResult(true, true);
      }

   }

   /**
    * Sets the ready flag even when no timer was ever created.
    */
   public final void cancelRewardTimer() {
      CountDownTimer current = timer;
      if (current != null) {
         current.cancel();
      }

      this.setAdReady(true);
   }

    public static final class RewardedStateAccessor {
        @q.d.a.e_2
        public final AdConfig getAdConfig() {
            return RewardedAdManager.adConfig;
        }

        public final void setAdConfig(@q.d.a.e_2 AdConfig adConfig) {
            RewardedAdManager.adConfig = adConfig;
        }

        @q.d.a.e_2
        public final RewardListener getListener() {
            return RewardedAdManager.listener;
        }

        public final void setListener(@q.d.a.e_2 RewardListener rewardListener) {
            RewardedAdManager.listener = rewardListener;
        }

        @q.d.a.e_2
        public final h.d.b.d.b.s0.c_2 getRewardedAd() {
            return RewardedAdManager.rewardedAd;
        }

        public final void setRewardedAd(@q.d.a.e_2 h.d.b.d.b.s0.c_2 rewardedAd2) {
            RewardedAdManager.rewardedAd = rewardedAd2;
        }

        public final boolean isRewardReady() {
            return RewardedAdManager.rewardReady;
        }

        public final void setRewardReady(boolean ready) {
            RewardedAdManager.rewardReady = ready;
        }

        @q.d.a.e_2
        public final CountDownTimer getTimer() {
            return RewardedAdManager.timer;
        }

        public final void setTimer(@q.d.a.e_2 CountDownTimer countDownTimer) {
            RewardedAdManager.timer = countDownTimer;
        }

        public RewardedStateAccessor() {
        }
    }

    public interface RewardListener {
        void onRewardResult(boolean rewarded, boolean finished);

        void onRewardUnavailable();
    }
}
