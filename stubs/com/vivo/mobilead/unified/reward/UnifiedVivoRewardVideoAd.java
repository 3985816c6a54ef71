// Stand-in for vivo's ad SDK (not served by any registry): a reward video shown as a dialog; 看完 grants the reward, 关闭 does not.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params, listener::onAdFailed, listener::onAdReady);
    }

    /**
     * A dialog stands in for the video: nothing plays, and 看完 fires completion and the reward at
     * once, unlike the real SDK, which plays a video ad first.
     */
    public void showAd(Activity activity) {
        activity.runOnUiThread(() -> {
            new AlertDialog.Builder(activity)
                    .setTitle("激励视频")
                    .setMessage("看完视频即可获得奖励")
                    .setCancelable(false)
                    .setPositiveButton("看完", (dialog, which) -> {
                        MediaListener media = mediaListener;
                        if (media != null) {
                            media.onVideoCompletion();
                        }
                        listener.onRewardVerify();
                        listener.onAdClose();
                    })
                    .setNegativeButton("关闭", (dialog, which) -> listener.onAdClose())
                    .show();
            handler.post(() -> {
                listener.onAdShow();
                MediaListener media = mediaListener;
                if (media != null) {
                    media.onVideoStart();
                }
            });
        });
    }
}
