package app.vivo.ads;

import android.widget.Toast;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Drives one rewarded video. The owner's rewardGranted records whether the reward was granted before
 * the ad closed.
 */
public class RewardVideoAdListener implements UnifiedVivoRewardVideoAdListener {

    public final AdManager owner;
    public final RewardCallback callback;

    public RewardVideoAdListener(AdManager owner, RewardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
        // If the ad closes without onRewardVerify having set rewardGranted, it counts as an
        // unfinished view and is reported as a failure; the flag is cleared for a new request.
        if (!this.owner.rewardGranted) {
            AdManager.rewardRequested = false;
            this.callback.onFailure();
            Toast.makeText(AdManager.currentActivity, "观看未完成，无法获取奖励", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Toast.makeText(AdManager.currentActivity, "获取广告失败", Toast.LENGTH_SHORT).show();
        // Clearing the flag allows a new reward request.
        AdManager.rewardRequested = false;
        this.callback.onFailure();
    }

    @Override
    public void onAdReady() {
        UnifiedVivoRewardVideoAd ad = AdManager.rewardVideoAd;
        if (ad != null) {
            // Shown on the current activity held statically, not on the one that made the request.
            ad.showAd(AdManager.currentActivity);
        } else {
            Toast.makeText(AdManager.currentActivity, "获取广告失败", Toast.LENGTH_SHORT).show();
            this.callback.onFailure();
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onRewardVerify() {
        // Must be set before the close event, so that onAdClose does not also report a failure.
        this.owner.rewardGranted = true;
        this.callback.onSuccess();
        Toast.makeText(AdManager.currentActivity, "观看完成，发放奖励", Toast.LENGTH_SHORT).show();
        AdManager.rewardRequested = false;
    }
}
