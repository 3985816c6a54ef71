package app.vivo.ads;

/**
 * Destroys the banner ad; posted with a delay once the banner has been shown.
 */
public class BannerDestroyRunnable implements Runnable {

    /**
     * Kept only for reference. run() acts on the static banner, not on this listener.
     */
    public final BannerAdListener banner;

    public BannerDestroyRunnable(BannerAdListener banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // Destroys whatever AdManager.bannerAd holds when the task runs, which may be a newer
        // banner.
        AdManager.bannerAd.destroy();
    }
}
