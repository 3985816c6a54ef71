package game.privacy;

import android.content.Context;

/**
 * Keeps the privacy agreement in the app's SharedPreferences, so that it outlasts a restart.
 */
public class PrivacyPrefs {

    /**
     * Changing this name loses every agreement already saved.
     */
    public static final String FILE_NAME = "privacy_prefs";

    public static boolean get(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void put(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a get() right after already sees the new
        // value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
