package com.jalvotix.slideshow.videomaker.videoeditor;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import com.jalvotix.slideshow.videomaker.videoeditor.activity.SplashActivity;
import app.ads.config.AdConfig;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import app.prefs.AppPrefs.PrefKey;
import app.ads.AppOpenAdManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import kotlin.Metadata;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Application class that shows app open ads when the app returns to the foreground.
 */
@Metadata(
   mv = {1, 7, 1},
   k = 1,
   xi = 48,
   d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 !2\u00020\u00012\u00020\u00022\u00020\u0003:\u0003!\"#B\u0005\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u001a\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\f2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0010\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\fH\u0016J\u0010\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\fH\u0016J\u0010\u0010\u0017\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\fH\u0016J\u0018\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\f2\u0006\u0010\u0019\u001a\u00020\u0014H\u0016J\u0010\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\fH\u0016J\u0010\u0010\u001b\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\fH\u0016J\b\u0010\u001c\u001a\u00020\u000eH\u0016J\b\u0010\u001d\u001a\u00020\u000eH\u0007J\u0016\u0010\u001e\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\f2\u0006\u0010\u001f\u001a\u00020 R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006$"},
   d2 = {"Lcom/jalvotix/slideshow/videomaker/videoeditor/DPixApplication;", "Landroidx/multidex/MultiDexApplication;", "Landroid/app/Application$ActivityLifecycleCallbacks;", "Landroidx/lifecycle/LifecycleObserver;", "()V", "appOpenAds", "Lapp/ads/AppOpenAdManager;", "getAppOpenAds", "()Lapp/ads/AppOpenAdManager;", "setAppOpenAds", "(Lapp/ads/AppOpenAdManager;)V", "currentActivity", "Landroid/app/Activity;", "lifecycleEventObserver", "", "event", "Landroidx/lifecycle/Lifecycle$Event;", "onActivityCreated", "activity", "savedInstanceState", "Landroid/os/Bundle;", "onActivityDestroyed", "onActivityPaused", "onActivityResumed", "onActivitySaveInstanceState", "outState", "onActivityStarted", "onActivityStopped", "onCreate", "onMoveToForeground", "showAdIfAvailable", "onShowAdCompleteListener", "Lcom/jalvotix/slideshow/videomaker/videoeditor/DPixApplication$OnShowAdCompleteListener;", "Companion", "OnShowAdCompleteListener", "WhenMappings", "app_release"}
)
public final class DPixApplication extends MultiDexApplication implements ActivityLifecycleCallbacks, LifecycleObserver {
   @NotNull
   public static final DPixApplication.Companion Companion = new DPixApplication.Companion(null);
   @JvmField
   public static boolean isFirstLaunch = false;
   public static boolean showAppOpenAd = true;
   @Nullable
   public static DPixApplication instance;
   @Nullable
   public AppOpenAdManager appOpenAds;
   @Nullable
   public Activity currentActivity;

   @Nullable
   public final AppOpenAdManager getAppOpenAds() {
      return this.appOpenAds;
   }

   public final void setAppOpenAds(@Nullable AppOpenAdManager appOpenAds) {
      this.appOpenAds = appOpenAds;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.registerActivityLifecycleCallbacks(this);
      instance = this;
      isFirstLaunch = false;
      (new AppPreference(this)).setPreference(PrefKey.IS_FACE_CROP, false);
      DPixApplication app = instance;
      Intrinsics.checkNotNull(app);
      if((new AppPreference(app)).getPreference(PrefKey.IS_GRID) == null) {
         app = instance;
         Intrinsics.checkNotNull(app);
         (new AppPreference(app)).setPreference(PrefKey.IS_GRID, false);
      }

      app = instance;
      Intrinsics.checkNotNull(app);
      if((new AppPreference(app)).getPreference(PrefKey.APP_DATA) == null) {
         app = instance;
         Intrinsics.checkNotNull(app);
         (new AppPreference(app)).setPreference(PrefKey.APP_DATA, "");
      }

      FirebaseAnalytics.getInstance(this);
      AudienceNetworkAds.initialize(this);

      try {
         MobileAds.initialize(this, DPixApplication::onInitialized);
      } catch (Exception e) {
         e.printStackTrace();
      }

      ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
         @Override
         public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");
            DPixApplication.this.lifecycleEventObserver(event);
         }
      });
      this.appOpenAds = new AppOpenAdManager();
   }

   // Shows an app open ad when the process comes to the foreground, if enabled in the ad settings
   public final void lifecycleEventObserver(@NotNull Lifecycle.Event event) {
      switch(DPixApplication.WhenMappings.INSTANCE.getEnumSwitchMapping()[event.ordinal()]) {
      case 1:
         DPixApplication app = instance;
         Intrinsics.checkNotNull(app);
         AdConfig adConfig = (new AppPreference(app)).getAdsDetails();
         if(adConfig != null && adConfig.getAds() && adConfig.getAppOpen() == 1) {
            AppOpenAdManager ads;
            if(this.currentActivity != null && !(this.currentActivity instanceof SplashActivity)) {
               try {
                  ads = this.appOpenAds;
                  Intrinsics.checkNotNull(ads);
                  if(ads.shouldShowAd(this.currentActivity) && this.appOpenAds != null) {
                     ads = this.appOpenAds;
                     Intrinsics.checkNotNull(ads);
                     Activity activity = this.currentActivity;
                     Intrinsics.checkNotNull(activity);
                     ads.showAdIfAvailable(activity, false, null);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      case 2:
      case 3:
      case 4:
      }

   }

   @Override
   public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStarted(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if(!AppOpenAdManager.Companion.isShowingAd()) {
         this.currentActivity = activity;
      }

   }

   @Override
   public void onActivityResumed(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStopped(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityPaused(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public void onActivityDestroyed(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @OnLifecycleEvent(Event.ON_START)
   public final void onMoveToForeground() {
   }

   public final void showAdIfAvailable(@NotNull Activity activity, @NotNull DPixApplication.OnShowAdCompleteListener onShowAdCompleteListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
      AppOpenAdManager ads = this.appOpenAds;
      Intrinsics.checkNotNull(ads);
      ads.showAdIfAvailable(activity, false, onShowAdCompleteListener);
   }

   static {
      System.loadLibrary("native-lib");
   }

   public static final void onInitialized(InitializationStatus status) {
   }

   public static final DPixApplication getInstance() {
      return instance;
   }

   public static final boolean getShowAppOpenAd() {
      return showAppOpenAd;
   }

   public static final void setShowAppOpenAd(boolean value) {
      showAppOpenAd = value;
   }

   public static final void setInstance(DPixApplication value) {
      instance = value;
   }

   public interface OnShowAdCompleteListener {
      void onShowAdComplete();
   }

   public static final class WhenMappings {
      @NotNull
      public static final WhenMappings INSTANCE = new WhenMappings();
      @NotNull
      public static final int[] ENUM_SWITCH_MAPPING;

      static {
         int[] mapping = new int[Event.values().length];
         mapping[Event.ON_START.ordinal()] = 1;
         mapping[Event.ON_RESUME.ordinal()] = 2;
         mapping[Event.ON_PAUSE.ordinal()] = 3;
         mapping[Event.ON_DESTROY.ordinal()] = 4;
         ENUM_SWITCH_MAPPING = mapping;
      }

      @NotNull
      public final int[] getEnumSwitchMapping() {
         return ENUM_SWITCH_MAPPING;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @Nullable
      public final DPixApplication getInstance() {
         return DPixApplication.getInstance();
      }

      public final boolean getShowAppOpenAd() {
         return DPixApplication.getShowAppOpenAd();
      }

      public final void setShowAppOpenAd(boolean value) {
         DPixApplication.setShowAppOpenAd(value);
      }

      public final void setInstance(@Nullable DPixApplication application) {
         DPixApplication.setInstance(application);
      }
   }
}
