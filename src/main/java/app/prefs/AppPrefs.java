/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, behind a single shared instance
 * that of creates on first call through the Companion. Values are stored under the toString name
 * of any enum key. put picks the typed setter by the value's runtime type and writes with apply,
 * which saves asynchronously. getValue reads back the raw stored object, or null when the key is
 * absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.google.gson.Gson;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*=====================================================================================
 * AppPrefs :: this class handles the shared preference for the application
 * through a single shared instance that stores values under enum keys
 *=====================================================================================
 */


public final class AppPrefs {
    @NotNull public static final AppPrefs.Companion Companion = new AppPrefs.Companion(null);
    @NotNull
    public final SharedPreferences prefs;
    @Nullable
    public static AppPrefs instance;
    @NotNull
    public static final String PREF_NAME = "dpix_pref";

    /**
     * Fetches the whole map via getAll and returns one entry, so the caller must cast to the type
     * that was stored.
     */
    @Nullable
    public final Object getValue(@NotNull Enum<?> key) {
        return this.prefs.getAll().get(key.toString());
    }

    @NotNull
    public final Gson getGson() {
        return new Gson();
    }

    public final void remove(@NotNull Enum<?> key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key.toString());
        editor.apply();
    }

    public final void clear() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Integer, String, Float, Long and Boolean use the matching setter, a Parcelable is stored as
     * a Gson JSON string, and a value of any other type writes nothing.
     */
    public final void put(@NotNull Enum<?> key, @NotNull Object value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key.toString(), ((Number)value).intValue());
        } else if (value instanceof String) {
            editor.putString(key.toString(), value.toString());
        } else if (value instanceof Float) {
            editor.putFloat(key.toString(), ((Number)value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key.toString(), ((Number)value).longValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.toString(), ((Boolean)value).booleanValue());
        } else if (value instanceof Parcelable) {
            editor.putString(key.toString(), this.getGson().toJson(value)).apply();
        }

        editor.apply();
    }

    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @JvmStatic
    @Nullable
    public static final AppPrefs of(@NotNull Context context) {
        return AppPrefs.Companion.getOrCreate(context);
    }

    public static final AppPrefs getInstance() {
        return AppPrefs.instance;
    }

    public static final void setInstance(AppPrefs prefsInstance) {
        AppPrefs.instance = prefsInstance;
    }

    /**
     * Delegates to the one-argument constructor; the marker is ignored.
     */
    public AppPrefs(Context context, DefaultConstructorMarker marker) {
        this(context);
    }



    /*=====================================================================================
     * Companion :: creates the shared AppPrefs instance on first use and returns it
     *=====================================================================================
     */

    public static final class Companion {
        @JvmStatic
        @Nullable
        public final AppPrefs getOrCreate(@NotNull Context context) {
            // Only the first call creates the instance; later calls return it and never use their
            // context.
            if (AppPrefs.getInstance() == null) {
                AppPrefs.setInstance(new AppPrefs(context, null));
            }

            return AppPrefs.getInstance();
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }




    /*=====================================================================================
     * PrefKey :: the keys under which values are stored in the preferences
     *=====================================================================================
     */

    public static enum PrefKey {
        IS_GRID,
        IS_FACE_CROP,
        APP_DATA,
        OPEN_AD_CURRENT_TIME;

        private PrefKey() {
        }

        /**
         * Builds a new array of all four keys, in declaration order, on each call.
         */
        public static PrefKey[] allKeys() {
            return new PrefKey[]{IS_GRID, IS_FACE_CROP, APP_DATA, OPEN_AD_CURRENT_TIME};
        }
    }


}
