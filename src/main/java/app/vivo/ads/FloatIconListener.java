/*
 * Drives the float icon's cycle. It shows the ad when ready. A click destroys it and schedules
 * ReloadFloatIconRunnable 60 s later, a close schedules ReloadFloatIconOnCloseRunnable 60 s later,
 * and a failure posts DelayedLoadRunnable 30 s later. The slot id and offsets are kept so reloads
 * repeat the same placement through AdManager.loadFloatIcon.
 */
package app.vivo.ads;

import android.os.Handler;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class FloatIconListener implements UnifiedVivoFloatIconAdListener {
    public final String slotId;
    public final int offsetX;
    public final int offsetY;
    public final AdManager adManager;

    public FloatIconListener(AdManager adManager, String slotId, int offsetX, int offsetY) {

        this.adManager = adManager;
        this.slotId = slotId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void onAdReady() {
        // Shows whatever ad AdManager.floatIconAd holds at this moment, at the stored offsets, on
        // AdManager's static activity.
        adManager.floatIconAd.showAd(AdManager.currentActivity, offsetX, offsetY);
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {
        UnifiedVivoFloatIconAd unifiedVivoFloatIconAd = adManager.floatIconAd;
        if (unifiedVivoFloatIconAd != null) {
            // Destroyed before the reload is scheduled, so it does not stay on screen for the
            // 60-second wait.
            unifiedVivoFloatIconAd.destroy();
        }
        new Handler().postDelayed(new ReloadFloatIconRunnable(this), 60000L);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        new Handler().postDelayed(new  DelayedLoadRunnable(this), 30000L);
    }

    @Override
    public void onAdClose() {
        new Handler().postDelayed(new  ReloadFloatIconOnCloseRunnable(this), 60000L);
    }


}
