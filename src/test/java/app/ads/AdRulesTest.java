/*
 * Checks how the ad managers behave when the stored config is missing, turns ads off, or turns
 * them on with units that get no fill. Each test writes its JSON into APP_DATA through
 * AppPreference. runFlows then starts the interstitial, app-open, native and banner flows on an
 * activity that holds the native and banner slots, and counts the completion callbacks. setUp
 * clears the AppPrefs singleton and the static interstitial flag first, because both outlive a
 * single test. The last two tests check the app-open interval rule and the RemoteConfig answers.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.ads.config.AdConfig;
import app.prefs.AppPrefs;

/** The rules the ad jobs rest on: config gating and the app-open interval. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private Activity activity;
    private FrameLayout nativeSlot;
    private RelativeLayout bannerSlot;

    @Before
    public void setUp() {
        AppPrefs.setInstance(null); // the singleton would keep the previous test's preferences
        InterstitialAdManager.interstitialEnabled = false;
        // The slots carry the real layout ids, so the managers find them through findViewById as
        // they would on an app screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        nativeSlot = new FrameLayout(activity);
        nativeSlot.setId(R.id.flNativeAd);
        bannerSlot = new RelativeLayout(activity);
        bannerSlot.setId(R.id.adMobView);
        root.addView(nativeSlot);
        root.addView(bannerSlot);
        activity.setContentView(root);
    }

    private void config(String json) {
        new AppPreference(activity).setPreference(AppPrefs.PrefKey.APP_DATA, json);
    }

    /** Runs the interstitial, app-open, native and banner flows; returns how many listeners heard back. */
    private int runFlows() {
        // The counter is an array so the lambdas below can change it.
        int[] heard = {0};
        InterstitialAdManager interstitial = new InterstitialAdManager();
        interstitial.prepareInterstitial(activity);
        interstitial.initAds(activity, () -> heard[0]++);
        new AppOpenAdManager().loadAd(activity, false, () -> heard[0]++);
        NativeAdManager.INSTANCE.loadNativeAd(activity, null, null, null, false, false, false);
        AdManager.showBanner(activity, null);
        // Runs the callbacks the flows posted before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        return heard[0];
    }

    @Test
    public void noConfigLetsEveryFlowGoOn() {
        config("");
        // An empty config string gives no ads details at all.
        assertNull(new AppPreference(activity).getAdsDetails());
        // Two is the number of flows that take a callback here, interstitial and app-open, and
        // both must answer even with no config.
        assertEquals(2, runFlows());
        // Without a config, nothing is added to the banner slot.
        assertEquals(0, bannerSlot.getChildCount());
        NativeAdManager.INSTANCE.showNativeAd(activity, null, null, null, false, false, false);
        assertEquals(View.GONE, nativeSlot.getVisibility());
    }

    @Test
    public void adsOffLetsEveryFlowGoOn() {
        config("{\"ads\":false}");
        assertEquals(2, runFlows());
        assertEquals(0, bannerSlot.getChildCount());
    }

    @Test
    public void adsOnAnswersNoFillAndHidesTheSlots() {
        // Ads are on and every unit is set to "u"; the flows must still call back twice, and both
        // slots end up hidden.
        config("{\"ads\":true,\"appopen\":1,\"googleappopen\":\"u\",\"googlebanner\":\"u\",\"googlenative\":\"u\"}");
        assertEquals(2, runFlows());
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertEquals(View.GONE, bannerSlot.getVisibility());
    }

    @Test
    public void appOpenIntervalRule() {
        config("{\"ads\":true,\"appopeninterval\":40}");
        AppOpenAdManager manager = new AppOpenAdManager();
        assertTrue(manager.shouldShowAd(activity)); // never shown: no time stored yet
        assertFalse(manager.shouldShowAd(activity)); // 0 s of 40 have passed
        // Puts the last-shown time 41 s back, one second past the 40 s interval, so the next check
        // passes.
        new AppPreference(activity).setPreference(AppPrefs.PrefKey.OPEN_AD_CURRENT_TIME, System.currentTimeMillis() - 41_000L);
        assertTrue(manager.shouldShowAd(activity));
        // Turning ads off wins over an elapsed interval.
        config("{\"ads\":false}");
        assertFalse(manager.shouldShowAd(activity));
    }

    @Test
    public void remoteConfigAnswersTheKeyAskedFor() {
        RemoteConfig remoteConfig = new RemoteConfig();
        // Asked for "ads", fetchValue gives "true"; after the looper runs, a key such as "appopen"
        // gives the empty string.
        assertEquals("true", remoteConfig.fetchValue("ads"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", remoteConfig.fetchValue("appopen"));
    }
}
