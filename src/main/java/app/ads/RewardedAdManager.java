/*
 * Loads and shows AdMob rewarded ads. The cached ad, listener, timer and ready flag live in static
 * fields shared by all instances, while the activity and the earned-reward flag belong to each
 * instance. loadRewardedAd fetches an ad only when ads are on and none is cached; its callback
 * stores the ad and attaches a RewardedFullScreenCallback bound to this instance. showRewardedAd
 * shows the cached ad and records any reward in rewardEarned. The full-screen callback later
 * clears the cache and reports that flag to the listener.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import app.ads.config.AdConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardedAdManager {
   @Nullable
   public static com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
   @Nullable
   public static RewardListener listener;
   @Nullable
   public static CountDownTimer timer;
   /**
    * Set only through setAdReady, the accessor, or cancelRewardTimer, which sets it to true.
    */
   public static boolean rewardReady;
   @Nullable
   public static AdConfig adConfig;
   @NotNull
   public static final RewardedStateAccessor accessor = new RewardedStateAccessor();
   @Nullable
   public Activity activity;
   /**
    * The full-screen callback reads this from the instance that loaded the ad, so the same
    * instance should show it or the earned reward is reported from the wrong flag.
    */
   public boolean rewardEarned;

   public final boolean isAdReady() {
      return rewardReady;
   }

   /**
    * Reloads the settings on each call. The null check on rewardedAd stops a new request while an
    * ad is still cached; once dismissal or a failure clears it, the next call fetches again.
    */
   public final void loadRewardedAd(@NotNull Activity activity) {
      adConfig = (new AppPreference(activity)).getAdsDetails();
      if (adConfig != null) {
         if (adConfig.getAds() && rewardedAd == null) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            String adUnitId;
            // On first launch the ad unit id comes from the bundled string resource; after that it
            // comes from the stored config.
            if (DPixApplication.isFirstLaunch) {
               adUnitId = activity.getString(R.string.reward_ad_id);
            } else {
               adUnitId = adConfig.getGoogleReward();
            }

            com.google.android.gms.ads.rewarded.RewardedAd.load(activity, adUnitId, adRequest, new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
               @Override
               public void onAdFailedToLoad(@NotNull com.google.android.gms.ads.LoadAdError loadAdError) {
                  // A failed load clears the cached ad and the reward flag and bumps rewardAdCount.
                  accessor.setRewardedAd(null);
                  RewardedAdManager.this.setRewardEarned(false);
                  AppConstants.rewardAdCount++;
               }

               @Override
               public void onAdLoaded(@NotNull com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
                  accessor.setRewardedAd(rewardedAd);
                  // The callback is attached at load time, before any show, so dismissal or a
                  // failed show of this ad always reaches this instance.
                  rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(RewardedAdManager.this));
               }
            });
         }
      }

   }

   @Nullable
   public final Activity getActivity() {
      return this.activity;
   }

   public final void setActivity(@Nullable Activity activity) {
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
    * Clears rewardEarned before showing so a reward from an earlier ad never carries over.
    */
   public final void showRewardedAd(@NotNull Activity activity, @Nullable RewardListener listener) {
      this.activity = activity;
      RewardedAdManager.listener = listener;
      this.rewardEarned = false;
      adConfig = (new AppPreference(activity)).getAdsDetails();
      if (adConfig != null) {
         if (adConfig.getAds()) {
            com.google.android.gms.ads.rewarded.RewardedAd ad = rewardedAd;
            if (ad != null) {
               // The lambda runs only if the user earns the reward. The listener's result comes
               // later, on dismissal, from RewardedFullScreenCallback.
               ad.show(activity, rewardItem -> this.rewardEarned = true);
            } else {
               RewardListener current = RewardedAdManager.listener;
               if (current != null) {
                  current.onRewardUnavailable();
               }
            }

            // With ads on, the method ends here, so the fallback below is reached only with no
            // config or with ads off.
            return;
         }
      }

      RewardListener current = RewardedAdManager.listener;
      if (current != null) {
         // Tells the listener the reward was granted and finished, so callers proceed as if the
         // user had watched.
         current.onRewardResult(true, true);
      }

   }

   /**
    * Cancels the shared timer if one is set; either way it then marks the ad ready.
    */
   public final void cancelRewardTimer() {
      CountDownTimer current = timer;
      if (current != null) {
         current.cancel();
      }

      this.setAdReady(true);
   }

    /**
     * Gives the load callback and RewardedFullScreenCallback access to the same static state the
     * manager uses.
     */
    public static final class RewardedStateAccessor {
        @Nullable
        public final AdConfig getAdConfig() {
            return RewardedAdManager.adConfig;
        }

        public final void setAdConfig(@Nullable AdConfig adConfig) {
            RewardedAdManager.adConfig = adConfig;
        }

        @Nullable
        public final RewardListener getListener() {
            return RewardedAdManager.listener;
        }

        public final void setListener(@Nullable RewardListener rewardListener) {
            RewardedAdManager.listener = rewardListener;
        }

        @Nullable
        public final com.google.android.gms.ads.rewarded.RewardedAd getRewardedAd() {
            return RewardedAdManager.rewardedAd;
        }

        public final void setRewardedAd(@Nullable com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
            RewardedAdManager.rewardedAd = rewardedAd;
        }

        public final boolean isRewardReady() {
            return RewardedAdManager.rewardReady;
        }

        public final void setRewardReady(boolean ready) {
            RewardedAdManager.rewardReady = ready;
        }

        @Nullable
        public final CountDownTimer getTimer() {
            return RewardedAdManager.timer;
        }

        public final void setTimer(@Nullable CountDownTimer countDownTimer) {
            RewardedAdManager.timer = countDownTimer;
        }

        public RewardedStateAccessor() {
        }
    }

    /**
     * In the shown calls the second argument of onRewardResult is always true, and the first is
     * either rewardEarned from dismissal or true when ads are off.
     */
    public interface RewardListener {
        void onRewardResult(boolean rewarded, boolean finished);

        void onRewardUnavailable();
    }
}
