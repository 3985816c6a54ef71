// Stand-in for vivo's ad SDK (not served by any registry): keeps the media id and tells the ad stand-ins whether they may load.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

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
     * Internal helper of the stand-ins: null when an ad may load, else the reason it cannot.
     */
    public VivoAdError checkLoad(AdParams params) {
        if (mediaId == null || mediaId.isEmpty()) {
            return new VivoAdError(1, "广告SDK未初始化");
        }
        String positionId = params == null ? null : params.getPositionId();
        if (positionId == null || positionId.isEmpty()) {
            return new VivoAdError(2, "广告位ID为空");
        }
        return null;
    }
}
