// Stand-in for vivo's ad SDK (not served by any registry): a plain text banner view handed to the caller to place.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private TextView bannerView;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        // No ad is fetched: loading succeeds once the media id and position id are set, unlike the
        // real SDK, which requests the ad from vivo's servers.
        VivoAdManager.getInstance().load(params, listener::onAdFailed, () -> {
            TextView view = new TextView(activity);
            view.setText("横幅广告");
            view.setTextColor(Color.BLACK);
            view.setBackgroundColor(Color.rgb(0xFF, 0x98, 0x00));
            view.setGravity(Gravity.CENTER);
            view.setPadding(48, 24, 48, 24);
            view.setOnClickListener(v -> listener.onAdClick());
            bannerView = view;
            listener.onAdReady(view);
            listener.onAdShow();
        });
    }

    public void destroy() {
        TextView view = bannerView;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
