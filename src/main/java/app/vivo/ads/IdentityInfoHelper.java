package app.vivo.ads;

import android.app.Activity;

/**
 * Holds the activity that the ad and union SDKs were started from.
 */
public class IdentityInfoHelper {

    /**
     * Static, so it holds the last activity given until initActivity runs again.
     */
    public static Activity activity;

    public static void initActivity(Activity activity) {
        IdentityInfoHelper.activity = activity;
    }
}
