package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import com.facebook.ads.InterstitialAd;

import app.ads.config.AdConfig;

import java.util.Locale;

/**
 * Every field except adProvider is static, so all instances share one cached ad, one listener, one
 * activity and one pair of flags.
 */
public final class InterstitialAdManager {
   @q.d.a.e_2
   public static Activity currentActivity;
   @q.d.a.e_2
   public static AdConfig adConfig;
   @q.d.a.e_2
   public static h.d.b.d.b.m0.a adMobInterstitial;
   @q.d.a.e_2
   public static InterstitialAd facebookInterstitial;
   public static boolean interstitialLoaded;
   public static boolean interstitialEnabled;
   @q.d.a.e_2
   public static CountDownTimer delayTimer;
   @q.d.a.e_2
   public static CountDownTimer timeoutTimer;
   @q.d.a.e_2
   public static InterstitialListener listener;
   @q.d.a.d_2
   public static final InterstitialStateAccessor accessor = new InterstitialStateAccessor();
   @q.d.a.e_2
   public String adProvider;

   /**
    * Sets the enabled and loaded flags together, so a later showInterstitial or
    * showAdMobInterstitial gets past both flag checks.
    */
   private final void setAllFlags(boolean flag) {
      this.setEnabled(flag);
      this.setLoaded(flag);
   }

   /**
    * Copies the static listener into a local first, so the reference that was null-checked is the
    * one that gets called.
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
    * Re-reads the ad config from preferences on every call. A null config, ads switched off or the
    * enabled flag being clear all make the listener hear at once; otherwise showAdMobInterstitial
    * is responsible for notifying it.
    */
   public final void initAds(@q.d.a.d_2 Activity activity, @q.d.a.e_2 InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      adConfig = new AppPreference(activity).getAdsDetails();
      AdConfig config = adConfig;
      if (config != null) {
         if (config.getAds() && this.isAdEnabled()) {
            this.showAdMobInterstitial(activity, listener);
            return;
         }
      }

      this.notifyListener();
   }

   /**
    * Runs only when the loaded flag is set. A loaded, non-invalidated Facebook ad is tried first.
    * Provider "g" requests a load and then notifies the listener here, "fb" hands over to the
    * AdMob path, which notifies by itself, and any other value notifies at once. adProvider must
    * be non-null whenever the loaded flag is set and no Facebook ad is ready.
    */
   public final void showInterstitial(@q.d.a.d_2 Activity activity, @q.d.a.e_2 InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      if (this.isAdLoaded()) {
         if (facebookInterstitial != null) {
            InterstitialAd facebookAd = facebookInterstitial;
            if (facebookAd.isAdLoaded()) {
               facebookAd = facebookInterstitial;
               if (!facebookAd.isAdInvalidated()) {
                  facebookAd = facebookInterstitial;
                  facebookAd.show();
                  return;
               }
            }
         }

         String provider = this.adProvider;
         Locale locale = Locale.getDefault();
         // The match ignores case, so "FB" and "fb" both take the AdMob path.
         String lowerProvider = provider.toLowerCase(locale);
         if (lowerProvider.equals("g")) {
            this.loadInterstitialAd(activity);
         } else if (lowerProvider.equals("fb")) {
            this.showAdMobInterstitial(activity, listener);
            return;
         }
      }

      this.notifyListener();
   }

   /**
    * With the enabled flag clear, the listener is notified and nothing is loaded. With no cached
    * ad, a load is requested and the listener is notified at once. Otherwise the result reaches
    * the listener through the callback below.
    */
   public final void showAdMobInterstitial(@q.d.a.d_2 Activity activity, @q.d.a.e_2 InterstitialListener listener) {
      currentActivity = activity;
      InterstitialAdManager.listener = listener;
      if (this.isAdEnabled()) {
         h.d.b.d.b.m0.a interstitial = adMobInterstitial;
         if (interstitial != null) {
            // a() and b() do the same three steps: request the next load, start the delay timer,
            // then notify the listener.
            interstitial.f(new h.d.b.d.b.m_2() {
               @Override
               public void a() {
                  InterstitialAdManager.this.loadInterstitialAd(activity);
                  InterstitialAdManager.this.startDelayTimer(activity);
                  InterstitialAdManager.this.notifyListener();
               }

               @Override
               public void b(@q.d.a.d_2 h.d.b.d.b.a adError) {
                  InterstitialAdManager.this.loadInterstitialAd(activity);
                  InterstitialAdManager.this.startDelayTimer(activity);
                  InterstitialAdManager.this.notifyListener();
               }

               @Override
               public void d() {
               }
            });
            h.d.b.d.b.m0.a shown = adMobInterstitial;
            shown.i(activity);
            return;
         }
         this.loadInterstitialAd(activity);
      }

      this.notifyListener();
   }

   /**
    * Requests a load only when interstitialCount equals the configured interval.
    * InterstitialLoadCallback resets the count to 1 after each attempt. For example, with interval
    * 3 and count 1, the first two calls raise the count to 3 and the third call loads.
    */
   public final void loadInterstitialAd(@q.d.a.d_2 Activity activity) {
      if (adConfig != null) {
         if (adConfig.getAds()) {
            int interAfterCount = adConfig.getInterAfterCount();
            int count = AppConstants.interstitialCount;
            // load only when the counter reaches the configured interval, otherwise count up
            if (count == interAfterCount) {
               String adUnitId;
               // On first launch the unit id comes from the bundled string resource instead of the
               // stored config.
               if (DPixApplication.isFirstLaunch) {
                  adUnitId = activity.getString(R.string.interstitial_ad_id);
               } else {
                  adUnitId = adConfig.getGoogleInter();
               }

               h.d.b.d.b.m0.a.e(activity, adUnitId, new h.d.b.d.b.f_2.a().f(), new InterstitialLoadCallback());
            } else {
               AppConstants.interstitialCount = count + 1;
            }
         }
      }

   }

   /**
    * Each tick clears the enabled flag and the finish sets it again, so showAdMobInterstitial
    * skips showing while this timer runs.
    */
   public final void startDelayTimer(@q.d.a.e_2 Activity activity) {
      CountDownTimer timer = new CountDownTimer(0L, 1000L) {
         @Override
         public void onFinish() {
            InterstitialAdManager.this.setEnabled(true);
         }

         @Override
         public void onTick(long millisUntilFinished) {
            InterstitialAdManager.this.setEnabled(false);
         }
      };
      delayTimer = timer;
      if (timer != null) {
         timer.start();
      }

   }

   /**
    * A null config or ads switched off leave the flags unchanged. Otherwise both flags are set
    * before any ad exists, and a load is requested subject to the counter.
    */
   public final void prepareInterstitial(@q.d.a.d_2 Activity activity) {
      adConfig = new AppPreference(activity).getAdsDetails();
      AdConfig config = adConfig;
      if (config != null) {
         if (config.getAds()) {
            this.setAllFlags(true);
            this.loadInterstitialAd(activity);
         }
      }
   }

   @q.d.a.e_2
   public final String getAdProvider() {
      return this.adProvider;
   }

   public final void setAdProvider(@q.d.a.e_2 String adProvider) {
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
    * Exposes the shared static state so that callbacks in other classes, such as
    * InterstitialLoadCallback, can read and write it.
    */
   public static final class InterstitialStateAccessor {
      public InterstitialStateAccessor() {
      }

      @q.d.a.e_2
      public final AdConfig getAdConfig() {
         return InterstitialAdManager.adConfig;
      }

      public final void setAdConfig(@q.d.a.e_2 AdConfig adConfig) {
         InterstitialAdManager.adConfig = adConfig;
      }

      @q.d.a.e_2
      public final InterstitialAd getFacebookInterstitial() {
         return InterstitialAdManager.facebookInterstitial;
      }

      public final void setFacebookInterstitial(@q.d.a.e_2 InterstitialAd interstitialAd) {
         InterstitialAdManager.facebookInterstitial = interstitialAd;
      }

      @q.d.a.e_2
      public final CountDownTimer getTimeoutTimer() {
         return InterstitialAdManager.timeoutTimer;
      }

      public final void setTimeoutTimer(@q.d.a.e_2 CountDownTimer countDownTimer) {
         InterstitialAdManager.timeoutTimer = countDownTimer;
      }

      @q.d.a.e_2
      public final CountDownTimer getDelayTimer() {
         return InterstitialAdManager.delayTimer;
      }

      public final void setDelayTimer(@q.d.a.e_2 CountDownTimer countDownTimer) {
         InterstitialAdManager.delayTimer = countDownTimer;
      }

      @q.d.a.e_2
      public final Activity getCurrentActivity() {
         return InterstitialAdManager.currentActivity;
      }

      public final void setCurrentActivity(@q.d.a.e_2 Activity activity) {
         InterstitialAdManager.currentActivity = activity;
      }

      @q.d.a.e_2
      public final h.d.b.d.b.m0.a getAdMobInterstitial() {
         return InterstitialAdManager.adMobInterstitial;
      }

      public final void setAdMobInterstitial(@q.d.a.e_2 h.d.b.d.b.m0.a interstitialAd) {
         InterstitialAdManager.adMobInterstitial = interstitialAd;
      }

      @q.d.a.e_2
      public final InterstitialListener getListener() {
         return InterstitialAdManager.listener;
      }

      public final void setListener(@q.d.a.e_2 InterstitialListener interstitialListener) {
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
