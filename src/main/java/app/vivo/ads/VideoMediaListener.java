package app.vivo.ads;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Video-level callback bridge; only a video error is handled, by clearing the
 * pending reward request and reporting failure.
 */
public class VideoMediaListener implements MediaListener {

    /**
     * Not used by any callback.
     */
    public final AdManager owner;
    public final RewardCallback callback;

    public VideoMediaListener(AdManager owner, RewardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoCompletion() {
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // Clears the pending request so that another can start, then reports the failure.
        AdManager.rewardRequested = false;
        this.callback.onFailure();
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoStart() {
    }
}
