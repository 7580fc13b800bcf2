/*
 * Resets the static state before a test. First it uses reflection to set the debouncing listener's
 * static enabled flag back to true. Then it clears the AppPrefs singleton and runs onCreate again
 * on the current test application. Clearing comes first so that onCreate does not run against the
 * instance left by an earlier application.
 */
package com.jalvotix.slideshow.videomaker.videoeditor;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.prefs.AppPrefs;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Every test gets a new application, but static state lives on in the one sandbox: the preferences
 * singleton keeps the first application, and the bound listeners' one-click-per-frame latch stays
 * shut when a test ends mid-frame. Each test starts the app afresh with this.
 */
public final class FreshApp {

    public static void reset() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the target is null, and true reopens the one-click latch.
        enabled.setBoolean(null, true);
        AppPrefs.setInstance(null);
        RuntimeEnvironment.getApplication().onCreate();
    }
}
