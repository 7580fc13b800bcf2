// Stand-in for Firebase Remote Config: fetches never succeed; getString answers the XML defaults, else "".
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are ignored, so a fetch interval has no effect; the real class applies them to
     * its fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new DoneTask<>(true);
    }

    /** Reads <entry><key/><value/></entry> pairs from the app's XML resource; leaves the map as it was if that fails. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            XmlResourceParser parser = app.getResources().getXml(resourceId);
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            parser.close();
        } catch (Exception e) {
            return new DoneTask<>(false);
        }
        synchronized (defaults) {
            defaults.putAll(read);
        }
        return new DoneTask<>(true);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always an unsuccessful task here; the real call fetches values from the Firebase backend
        // and activates them.
        return new DoneTask<>(false);
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }

    /** A task already finished; listeners hear it on the main thread. */
    private static final class DoneTask<T> extends Task<T> {
        private final boolean successful;

        DoneTask(boolean successful) {
            this.successful = successful;
        }

        @Override
        public boolean isSuccessful() {
            return successful;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
