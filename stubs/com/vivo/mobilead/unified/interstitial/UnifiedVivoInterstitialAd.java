// Stand-in for vivo's ad SDK (not served by any registry): an interstitial shown as a dialog with a close button.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoInterstitialAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd() {
        activity.runOnUiThread(() -> {
            // A plain dialog with no ad content stands in for the ad, unlike the real SDK, which
            // shows the interstitial it fetched.
            new AlertDialog.Builder(activity)
                    .setTitle("插屏广告")
                    .setMessage("广告")
                    .setCancelable(false)
                    .setPositiveButton("关闭", (dialog, which) -> listener.onAdClose())
                    .show();
            handler.post(listener::onAdShow);
        });
    }
}
