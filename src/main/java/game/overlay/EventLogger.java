package game.overlay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Event hooks that match the activity lifecycle; every body here has no effect beyond building
 * local values.
 */
public class EventLogger {

    public static Activity currentActivity;

    public static void init(Activity activity) {
    }

    /**
     * The message and map are built but not sent or stored anywhere.
     */
    public static void logEvent(String paymentType, String productId, String quantity) {
        String message = "name=" + paymentType + " key=" + productId + " value=" + quantity;
        Map<String, String> params = new HashMap<>();
        params.put("type", productId);
        params.put("quantity", quantity);
    }

    public static void resume(Activity activity) {
    }

    public static void pause(Activity activity) {
    }
}
