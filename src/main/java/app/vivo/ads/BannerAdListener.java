package app.vivo.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner callback adapter.
 *
 * It adds the returned banner view to the configured host container,
 * schedules the banner's destruction after it is shown, and retries the
 * request a minute after a failure.
 */
public class BannerAdListener implements UnifiedVivoBannerAdListener {

    /**
     * The manager used for retries through BannerRetryRunnable.
     */
    public final AdManager owner;
    public final boolean enabled;
    public final Activity activity;
    public final ViewGroup container;

    public BannerAdListener(AdManager owner, boolean enabled, Activity activity, ViewGroup container) {
        this.owner = owner;
        this.enabled = enabled;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // A retry follows after 60,000 ms, so repeated failures retry once a minute without limit.
        // A Handler created with no Looper argument needs a looper on the calling thread, so this
        // callback is expected on the main thread.
        new Handler().postDelayed(new BannerRetryRunnable(this), 60000L);
    }

    @Override
    public void onAdReady(View bannerView) {
        if (bannerView != null) {
            // Adds each ready view without removing earlier ones.
            this.container.addView(bannerView);
        }
    }

    @Override
    public void onAdShow() {
        // The banner is destroyed 14,000 ms, or 14 seconds, after it is shown.
        new Handler().postDelayed(new BannerDestroyRunnable(this), 14000L);
    }
}
