/*
 * Coordinates AdMob interstitials across screens through static fields, so every instance shares
 * one cached ad, the loaded and enabled flags, the current activity and the listener.
 * prepareInterstitial reads the ad settings, raises both flags and asks loadInterstitialAd for an
 * ad. InterstitialLoadCallback then stores that ad in adMobInterstitial through the accessor.
 * initAds and showInterstitial hand off to showAdMobInterstitial, which shows the cached ad if
 * there is one and otherwise requests a load. When no ad is shown the listener's onFinished runs
 * at once; when the AdMob ad is shown, it runs from the full-screen callback after the ad closes
 * or fails to show.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import com.facebook.ads.InterstitialAd;

import app.ads.config.AdConfig;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterstitialAdManager {
   @Nullable
   public static Activity currentActivity;
   @Nullable
   public static AdConfig adConfig;
   @Nullable
   public static com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
   @Nullable
   public static InterstitialAd facebookInterstitial;
   /**
    * Gates showInterstitial; only setLoaded, setAllFlags or the accessor change it.
    */
   public static boolean interstitialLoaded;
   /**
    * Gates initAds and showAdMobInterstitial; the delay timer clears it on each tick and sets it
    * again on finish.
    */
   public static boolean interstitialEnabled;
   @Nullable
   public static CountDownTimer delayTimer;
   @Nullable
   public static CountDownTimer timeoutTimer;
   @Nullable
   public static InterstitialListener listener;
   @NotNull
   public static final InterstitialStateAccessor accessor = new InterstitialStateAccessor();
   /**
    * Instance field read by showInterstitial, which lowercases it whenever the loaded flag is
    * true, so it must be non-null then or toLowerCase throws.
    */
   @Nullable
   public String adProvider;

   /**
    * prepareInterstitial uses this to arm both gates in one step.
    */
   private final void setAllFlags(boolean flag) {
      this.setEnabled(flag);
      this.setLoaded(flag);
   }

   /**
    * Reads the static listener at call time, so whichever listener the latest entry point stored
    * is the one notified; a null listener makes this a no-op.
    */
   private final void notifyListener() {
      InterstitialListener current = listener;
      if (current != null) {
         current.onFinished();
      }

   }

   public final void setLoaded(boolean flag) {
      interstitialLoaded = flag;
   }

   public final void setEnabled(boolean flag) {
      interstitialEnabled = flag;
   }

   /**
    * Reloads the settings from AppPreference on every call. The ad is shown only when ads are on
    * and the enabled flag is set; a null config or a failed check calls onFinished straight away.
    */
   public final void initAds(@NotNull Activity activity, @Nullable InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      adConfig = new AppPreference(activity).getAdsDetails();
      if (adConfig != null) {
         if (adConfig.getAds() && this.isAdEnabled()) {
            this.showAdMobInterstitial(activity, listener);
            return;
         }
      }

      this.notifyListener();
   }

   /**
    * A Facebook interstitial that is loaded and not invalidated is shown and the method returns
    * without notifying. Otherwise the lowercased adProvider decides: the Google prefix requests an
    * AdMob load and then notifies, the Facebook prefix hands off to showAdMobInterstitial, and any
    * other value just notifies.
    */
   public final void showInterstitial(@NotNull Activity activity, @Nullable InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      if (this.isAdLoaded()) {
         if (facebookInterstitial != null) {
            if (facebookInterstitial.isAdLoaded()) {
               if (!facebookInterstitial.isAdInvalidated()) {
                  facebookInterstitial.show();
                  return;
               }
            }
         }

         String lowerProvider = this.adProvider.toLowerCase(Locale.getDefault());
         if (lowerProvider.equals(AppConstants.googlePrefix)) {
            this.loadInterstitialAd(activity);
         } else if (lowerProvider.equals(AppConstants.facebookPrefix)) {
            this.showAdMobInterstitial(activity, listener);
            return;
         }
      }

      this.notifyListener();
   }

   /**
    * If the enabled flag is clear, it notifies at once. With a cached ad it attaches callbacks,
    * shows the ad and leaves onFinished to the callback. With no cached ad it requests a load and
    * notifies at once.
    */
   public final void showAdMobInterstitial(@NotNull Activity activity, @Nullable InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      if (this.isAdEnabled()) {
         com.google.android.gms.ads.interstitial.InterstitialAd interstitial = adMobInterstitial;
         if (interstitial != null) {
            // Dismissed and failed-to-show do the same three steps: request the next load, start
            // the delay timer, then notify the listener.
            interstitial.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
               @Override
               public void onAdDismissedFullScreenContent() {
                  InterstitialAdManager.this.loadInterstitialAd(activity);
                  InterstitialAdManager.this.startDelayTimer(activity);
                  InterstitialAdManager.this.notifyListener();
               }

               @Override
               public void onAdFailedToShowFullScreenContent(@NotNull com.google.android.gms.ads.AdError adError) {
                  InterstitialAdManager.this.loadInterstitialAd(activity);
                  InterstitialAdManager.this.startDelayTimer(activity);
                  InterstitialAdManager.this.notifyListener();
               }

               @Override
               public void onAdShowedFullScreenContent() {
               }
            });
            // The callback must be attached before show so that dismissal or failure reaches this
            // manager.
            interstitial.show(activity);
            return;
         }
         // This request is counter-gated, so it may only advance interLoadCount instead of
         // fetching.
         this.loadInterstitialAd(activity);
      }

      this.notifyListener();
   }

   /**
    * Requests a load only when interLoadCount equals the configured interval.
    * InterstitialLoadCallback resets the count to 1 after each attempt. For example, with interval
    * 3 and count 1, the first two calls raise the count to 3 and the third call loads.
    */
   public final void loadInterstitialAd(@NotNull Activity activity) {
      if (adConfig != null) {
         if (adConfig.getAds()) {
            int interAfterCount = adConfig.getInterAfterCount();
            int count = AppConstants.interLoadCount;
            // load only when the counter reaches the configured interval, otherwise count up
            if (count == interAfterCount) {
               String adUnitId;
               // On first launch the ad unit id comes from the bundled string resource; after that
               // it comes from the stored config.
               if (DPixApplication.isFirstLaunch) {
                  adUnitId = activity.getString(R.string.interstitial_ad_id);
               } else {
                  adUnitId = adConfig.getGoogleInter();
               }

               // The result arrives asynchronously in InterstitialLoadCallback, so this method
               // returns before any ad is cached.
               com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, new com.google.android.gms.ads.AdRequest.Builder().build(), new InterstitialLoadCallback());
            } else {
               AppConstants.interLoadCount = count + 1;
            }
         }
      }

   }

   /**
    * With a total duration of 0 ms, CountDownTimer.start goes straight to onFinish with no tick,
    * so the enabled flag is set back to true at once. A new timer replaces the static reference on
    * each call.
    */
   public final void startDelayTimer(@Nullable Activity activity) {
      delayTimer = new CountDownTimer(0L, 1000L) {
         @Override
         public void onFinish() {
            InterstitialAdManager.this.setEnabled(true);
         }

         @Override
         public void onTick(long millisUntilFinished) {
            InterstitialAdManager.this.setEnabled(false);
         }
      };
      delayTimer.start();

   }

   /**
    * This is the entry point that raises both flags, and initAds and showInterstitial check those
    * flags. It must run first for anything to show. With no config, or with ads off, the flags and
    * counter stay as they were.
    */
   public final void prepareInterstitial(@NotNull Activity activity) {
      adConfig = new AppPreference(activity).getAdsDetails();
      if (adConfig != null) {
         if (adConfig.getAds()) {
            this.setAllFlags(true);
            this.loadInterstitialAd(activity);
         }
      }
   }

   @Nullable
   public final String getAdProvider() {
      return this.adProvider;
   }

   public final void setAdProvider(@Nullable String adProvider) {
      this.adProvider = adProvider;
   }

   public final boolean isAdLoaded() {
      return interstitialLoaded;
   }

   public final boolean isAdEnabled() {
      return interstitialEnabled;
   }

   public interface InterstitialListener {
      void onFinished();
   }

   /**
    * Static-backed getters and setters, so any holder of InterstitialAdManager.accessor sees the
    * same state as the manager itself.
    */
   public static final class InterstitialStateAccessor {
      public InterstitialStateAccessor() {
      }

      @Nullable
      public final AdConfig getAdConfig() {
         return InterstitialAdManager.adConfig;
      }

      public final void setAdConfig(@Nullable AdConfig adConfig) {
         InterstitialAdManager.adConfig = adConfig;
      }

      @Nullable
      public final InterstitialAd getFacebookInterstitial() {
         return InterstitialAdManager.facebookInterstitial;
      }

      public final void setFacebookInterstitial(@Nullable InterstitialAd interstitialAd) {
         InterstitialAdManager.facebookInterstitial = interstitialAd;
      }

      @Nullable
      public final CountDownTimer getTimeoutTimer() {
         return InterstitialAdManager.timeoutTimer;
      }

      public final void setTimeoutTimer(@Nullable CountDownTimer countDownTimer) {
         InterstitialAdManager.timeoutTimer = countDownTimer;
      }

      @Nullable
      public final CountDownTimer getDelayTimer() {
         return InterstitialAdManager.delayTimer;
      }

      public final void setDelayTimer(@Nullable CountDownTimer countDownTimer) {
         InterstitialAdManager.delayTimer = countDownTimer;
      }

      @Nullable
      public final Activity getCurrentActivity() {
         return InterstitialAdManager.currentActivity;
      }

      public final void setCurrentActivity(@Nullable Activity activity) {
         InterstitialAdManager.currentActivity = activity;
      }

      @Nullable
      public final com.google.android.gms.ads.interstitial.InterstitialAd getAdMobInterstitial() {
         return InterstitialAdManager.adMobInterstitial;
      }

      public final void setAdMobInterstitial(@Nullable com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
         InterstitialAdManager.adMobInterstitial = interstitialAd;
      }

      @Nullable
      public final InterstitialListener getListener() {
         return InterstitialAdManager.listener;
      }

      public final void setListener(@Nullable InterstitialListener interstitialListener) {
         InterstitialAdManager.listener = interstitialListener;
      }

      public final boolean getInterstitialLoaded() {
         return InterstitialAdManager.interstitialLoaded;
      }

      public final void setInterstitialLoaded(boolean loaded) {
         InterstitialAdManager.interstitialLoaded = loaded;
      }

      public final boolean getInterstitialEnabled() {
         return InterstitialAdManager.interstitialEnabled;
      }

      public final void setInterstitialEnabled(boolean enabled) {
         InterstitialAdManager.interstitialEnabled = enabled;
      }
   }
}
