/*
 * Static facade for the game. Each entry point stores or reads the static currentActivity and
 * forwards to the AdManager singleton, using small runnables to move reward, interstitial, privacy
 * and exit work onto the UI thread. It also holds the static pay and exit callbacks passed to the
 * vivo SDK. showAd sets currentActivity, so it has to run before showRewardAd or showInterstitial,
 * which use that field directly.
 */
package app.vivo.ads;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;

public class GameSdk {

    public static Activity currentActivity;
    public int retryCount =0;
    public int reloadCount = 0;
    /**
     * Shared pay callback; it reports outcomes through payCallback, which setPayCallback sets.
     */
    public static VivoPayCallback vivoPayCallback = new PayResultCallback();

    public static VivoExitCallback vivoExitCallback = new ExitResultCallback();

    //单例
    public static GameSdk instance;
    /**
     * Must be set through setPayCallback before a payment result arrives, because
     * PayResultCallback calls it directly.
     */
    public static ResultCallback payCallback;

    public static GameSdk getInstance() {
        if (instance == null) {
            synchronized (GameSdk.class) {
                instance = new GameSdk();
            }
        }
        return instance;
    }


    public void onResult(int code) {
    }

    /**
     * A null or empty trans no is ignored. Otherwise that single number is reported with false,
     * while AdManager.reportOrders passes true.
     */
    public static void reportOrder(String transNo) {
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        ArrayList<String> ordersToReport = new ArrayList<>();
        ordersToReport.add(transNo);
        VivoUnionSDK.reportOrderComplete(ordersToReport, false);
    }

    public static DoneCallback orderHandler;
    public static StatusCallback loginHandler;

    public void startAds(final Activity activity) {
        AdManager.getInstance().onStart(activity);
    }


    public static Activity getActivity() {
        return currentActivity;
    }

    /**
     * 显 示广告
     *
     * @param activity         活动
     * @param showPrivacyButton 显示重新打开隐私协议的悬浮按钮
     * @param showError        显示错误
     */
    public void showAd(Activity activity, final boolean showPrivacyButton, final boolean showError) {
        currentActivity = activity;
        // initAds runs on every call and on the caller's thread, repeating login and the float icon
        // schedule each time.
        AdManager.getInstance().initAds(currentActivity);
        // Only the privacy check depends on the flag; ad initialization above happens on every
        // call.
        if (showPrivacyButton) {
            currentActivity.runOnUiThread(new ShowAdRunnable(this));
        }

    }


    public void initSdk(Application application) {
        AdManager.getInstance().initSdk(application);
    }

    /**
     * Keeps only the callback; the order number and product name are not stored here.
     */
    public void setPayCallback(String orderNo, String productName, final ResultCallback resultCallback) {
        payCallback = resultCallback;
    }


    /**
     * 显 示奖励广告
     *
     * @param videoType 视频类型
     * @param callback  回调
     */
    public void showRewardAd(final boolean videoType, final RewardCallback callback) {
        // videoType is not used; the request runs on the UI thread through RewardRunnable.
        currentActivity.runOnUiThread(new RewardRunnable(this, callback));
    }


    /**
     * 显 示横幅
     *
     * @param bottom   触底
     * @param activity 活动
     */
    public void showBanner(boolean bottom, final Activity activity) {
        AdManager.getInstance().showBanner(bottom, activity);

    }

    public void onResume(Activity activity) {
        AdManager.getInstance().onDestroyActivity(activity);
    }

    public void onOrderComplete(String orderNo) {
    }


    public void exitGame() {
        // Does nothing until showAd has stored an activity.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ExitGameRunnable(this));
        }
    }

    public void closeFloatIcon() {
        AdManager.getInstance().destroyFloatIcon();
    }

    public void showInterstitial() {
        currentActivity.runOnUiThread(new ShowInterstitialRunnable(this));
    }
}
