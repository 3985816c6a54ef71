package app.vivo.ads;

/**
 * Delayed retry task for the banner flow. This wrapper exists so the retry
 * logic can recreate the banner through `AdManager.showBanner(...)` later.
 */
public class BannerRetryRunnable implements Runnable {

    /**
     * Supplies the owner, the enabled flag and the activity for the retried request.
     */
    public final BannerAdListener listener;

    public BannerRetryRunnable(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Repeats the request with the arguments of the original call.
        this.listener.owner.showBanner(this.listener.enabled, this.listener.activity);
    }
}
