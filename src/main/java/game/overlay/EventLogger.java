package game.overlay;

import android.app.Activity;

/**
 * Event hooks that match the activity lifecycle; every body here is empty.
 */
public class EventLogger {

    public static Activity currentActivity;

    public static void init(Activity activity) {
    }

    public static void logEvent(String paymentType, String productId, String quantity) {
    }

    public static void resume(Activity activity) {
    }

    public static void pause(Activity activity) {
    }
}
