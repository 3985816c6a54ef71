package app.vivo.ads;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Callback adapter for the vivo interstitial ad; shows the ad once it is ready.
 */
public class InterstitialAdListener implements UnifiedVivoInterstitialAdListener {

    /**
     * Not used by any callback.
     */
    public final AdManager owner;

    public InterstitialAdListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Failures are silently ignored.
    }

    @Override
    public void onAdReady() {
        // Reads the static field at ready time. Showing is skipped if it has been cleared.
        UnifiedVivoInterstitialAd ad = AdManager.interstitialAd;
        if (ad != null) {
            ad.showAd();
        }
    }

    @Override
    public void onAdShow() {
    }
}
