// Stand-in for vivo's ad SDK (not served by any registry): keeps the media id and tells the ad stand-ins whether they may load.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    public Application application;
    public String mediaId;

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
        this.mediaId = mediaId;
    }

    /**
     * Internal helper of the stand-ins: on the main thread, calls onReady when an ad may load, else
     * onFailed with the reason it cannot.
     */
    public void load(AdParams params, Consumer<VivoAdError> onFailed, Runnable onReady) {
        handler.post(() -> {
            String positionId = params == null ? null : params.getPositionId();
            if (mediaId == null || mediaId.isEmpty()) {
                onFailed.accept(new VivoAdError(1, "广告SDK未初始化"));
            } else if (positionId == null || positionId.isEmpty()) {
                onFailed.accept(new VivoAdError(2, "广告位ID为空"));
            } else {
                onReady.run();
            }
        });
    }
}
