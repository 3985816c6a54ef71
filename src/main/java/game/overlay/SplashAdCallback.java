/*
 * Reacts to splash ad events on behalf of a SplashAdActivity. A failed load closes the activity at
 * once, and a ready ad view is stored on the activity and then attached. Skip and countdown end
 * both take the same path: remove the stored view from its container, hide the container, clear
 * the stored view, then close. Show and click events need no action.
 */
package game.overlay;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.valletor.game.SplashAdActivity;

import app.util.text.StringBuilderUtil;

public class SplashAdCallback implements UnifiedVivoSplashAdListener {

    public final SplashAdActivity activity;

    public SplashAdCallback(SplashAdActivity splashAdActivity) {
        this.activity = splashAdActivity;
    }

    /**
     * 广告加载失败的回调
     * callback on advertisement data has failed
     *
     * @param vivoAdError 广告错误码
     */
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        StringBuilderUtil.newBuilder("onAdFailed: ").append(vivoAdError.getMsg()).toString();
        SplashAdActivity.closeActivity(this.activity);
    }

    /**
     * 开屏广告加载成功时的回调
     * View 可以被添加到ViewGroup
     *
     * @param view view
     */
    @Override
    public void onAdReady(View view) {
        // The view is stored before attachAdView runs, and that stored view is the one that skip
        // or timeout later removes.
        SplashAdActivity.setAdView(activity, view);
        activity.attachAdView();
    }

    /**
     * 广告展示成功的回调
     * callback when advertisement exposured
     */
    @Override
    public void onAdShow() {
    }

    /**
     * 广告被点击回调
     */
    @Override
    public void onAdClick() {
    }

    /**
     * 开屏广告 点击跳过按钮时回调
     */
    @Override
    public void onAdSkip() {
        // The null check lets skip or timeout close the activity even when no ad view is stored.
        if (SplashAdActivity.getAdView(activity) != null) {
            SplashAdActivity.getAdView(activity).setVisibility(View.GONE);
            SplashAdActivity.getContainer(activity).removeView(SplashAdActivity.getAdView(activity));
            SplashAdActivity.getContainer(activity).setVisibility(View.GONE);
            SplashAdActivity.setAdView(activity,null);
        }
        SplashAdActivity.closeActivity(activity);
    }

    /**
     * 开屏广告倒计时结束时回调
     */
    @Override
    public void onAdTimeOver() {
        if (SplashAdActivity.getAdView(activity) != null) {
            SplashAdActivity.getAdView(activity).setVisibility(View.GONE);
            SplashAdActivity.getContainer(activity).removeView(SplashAdActivity.getAdView(activity));
            SplashAdActivity.getContainer(activity).setVisibility(View.GONE);
            SplashAdActivity.setAdView(activity,null);
        }
        SplashAdActivity.closeActivity(activity);
    }
}
