/*
 * Starts the app the way the launcher does and checks that the splash screen hands over to
 * MainActivity, with and without a configuration server to fetch ad settings from. ConfigServer
 * serves a JSON file on the port of the config_base_url resource and is stopped after each test,
 * and the stored ad config is read back through AppPreference.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.ads.config.AdConfig;
import app.prefs.AppPrefs;
import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next one starts with no server on that port.
        ConfigServer.stop();
    }

    /** Starts the manifest's launcher and waits for the activity it hands over to. */
    private Intent startFromLauncher() throws Exception {
        // The launch intent comes from the manifest, so this also checks that SplashActivity is
        // the declared launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // Waits up to 20000 ms of SystemClock uptime, idling the main looper so the splash's
        // posted callbacks can start the next activity.
        long end = SystemClock.uptimeMillis() + 20000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void launcherReachesMainWithoutAConfigServer() throws Exception {
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        // With no server nothing is stored, so the ad config stays null.
        assertEquals(null, new AppPreference(app).getAdsDetails());
    }

    @Test
    public void fetchedConfigIsStoredAndTheAppOpenFlowGoesOn() throws Exception {
        File json = File.createTempFile("config", ".json");
        // Only three keys are given; every other field takes AdConfig's default.
        Files.write(json.toPath(), "{\"ads\":true,\"appopen\":1,\"dialogversioncode\":7}".getBytes());
        // The server listens on the port parsed from the config base URL, so the app's fetch
        // reaches it.
        ConfigServer.start(json, Uri.parse(app.getString(R.string.config_base_url)).getPort());
        // With appopen set, the launch still has to end in MainActivity.
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        AdConfig config = new AppPreference(app).getAdsDetails();
        assertTrue(config.getAds());
        assertEquals(7, config.getDialogVersionCode());
        assertEquals(40, config.getAppOpenInterval()); // absent keys keep their defaults
    }
}
