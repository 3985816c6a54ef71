package app.vivo.ads;

import android.app.Activity;

/**
 * Requests the float icon using the "floatId" value from the asset config.
 */
public class FloatAdRunnable implements Runnable {

    public final AdManager owner;
    public final Activity activity;

    public FloatAdRunnable(AdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        // An absent "floatId" key gives "", which is then passed on as the slot id.
        String floatId = AssetConfigReader.readConfigValue(this.activity, "floatId");
        // Uses the fixed position arguments -1 and 1.
        this.owner.loadFloatIcon(floatId, -1, 1);
    }
}
