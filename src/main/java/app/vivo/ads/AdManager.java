/*
 * Wraps the vivo union and ad SDKs behind a lazily created singleton whose state sits mostly in
 * static fields. initSdk starts the union SDK from the Application. initAds then stores the
 * activity that later loads, login and dialogs use, initializes the ad SDK on VIVO or IQOO brand
 * devices, registers the missed-order handler, starts login and posts FloatAdRunnable 8 seconds
 * later. Reward, interstitial, banner and float icon loads build AdParams from a slot id read
 * through AssetConfigReader and pass this manager to a listener class, so their results arrive
 * asynchronously. The busy flag lets only one reward request through until it is cleared.
 */
package app.vivo.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.valletor.game.SplashAdActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdManager {
    public VAdConfig adConfig;
    //活动
    public static Activity currentActivity;
    /**
     * Replaced on each loadFloatIcon call; FloatIconListener shows whatever it holds when an ad
     * becomes ready, and destroyFloatIcon or a click destroys it.
     */
    public UnifiedVivoFloatIconAd floatIconAd;
    public String userId = "";

    public static AdManager instance;
    public VivoPayInfo payInfo;
    /**
     * orderNo, productName and payCallback are static and set together by setPayInfo, so each call
     * overwrites the previous order's values for every holder of the manager.
     */
    public static String orderNo = "";
    public static String productName = "";
    public static VivoPayCallback payCallback;
    /**
     * Holds only the interstitial from the latest loadInterstitial call; InterstitialAdListener
     * gets the manager, not this ad.
     */
    public static UnifiedVivoInterstitialAd interstitialAd;
    public static UnifiedVivoBannerAd bannerAd;
    /**
     * Set to true when a reward video load starts; RewardVideoAdListener and VideoMediaListener
     * clear it to allow a new reward request.
     */
    public static boolean rewardRequested;
    /**
     * While true, showRewardAd refuses new reward requests; setBusy lets classes holding the
     * manager set or clear it.
     */
    public boolean busy = false;
    /**
     * Cleared at the start of every reward load, so a grant from an earlier video never carries
     * over to the next request.
     */
    public boolean rewardGranted = false;
    public static UnifiedVivoRewardVideoAd rewardVideoAd;
    public static String extraInfo = "";

    public boolean adInitialized = false;

    /**
     * Static setter that takes the manager explicitly and returns the value it stored, so
     * setUserId(m, "u1") returns "u1".
     */
    public static String setUserId(AdManager manager, String userId) {
        manager.userId = userId;
        return userId;
    }

    /**
     * Static entry point to the private login dialog for classes that hold the manager.
     */
    public static void promptLogin(AdManager manager) {
        manager.showLoginDialog();
    }

    public static boolean setBusy(AdManager manager, boolean busy) {
        manager.busy = busy;
        return busy;
    }

    //广告加载
    /**
     * 加载激励广告
     */
    public void loadRewardVideo(final RewardCallback callback) {
        //先开始加载
        rewardRequested = true;
        // Both flags are reset before the ad object exists, so any listener callback from this
        // load sees fresh state.
        rewardGranted = false;
        // The slot id comes from the "videoId" config entry, read through currentActivity, which
        // initAds sets.
        AdParams.Builder builder = new AdParams.Builder(AssetConfigReader.readConfigValue(currentActivity, "videoId"));
        rewardVideoAd = new UnifiedVivoRewardVideoAd(currentActivity, builder.build(), new RewardVideoAdListener(this, callback));
        // The media listener is attached before loadAd, so playback events of this ad reach the
        // same callback as load events.
        rewardVideoAd.setMediaListener(new VideoMediaListener(this, callback));
        rewardVideoAd.loadAd();
    }

    public static UnifiedVivoRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * 加载插全屏广告
     */
    public void loadInterstitial() {
        //先开始加载
        AdParams.Builder builder = new AdParams.Builder(AssetConfigReader.readConfigValue(currentActivity, "insertId"));
        interstitialAd = new UnifiedVivoInterstitialAd(currentActivity, builder.build(), new InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    //初始化
    public static AdManager getInstance() {
        // The first call creates the instance; later calls return the one already stored.
        if (instance == null) {
            synchronized (AdManager.class) {
                instance = new AdManager();
            }
        }
        return instance;
    }

    /**
     * 初始化广告组件
     *
     * @param activity 活动
     */
    public void initAds(final Activity activity) {
        // Stored statically because loadRewardVideo, loadInterstitial, showBanner's slot lookup,
        // login, loadFloatIcon and showLoginDialog all read it.
        currentActivity = activity;
        IdentityInfoHelper.initActivity(activity);
        VivoUnionSDK.onPrivacyAgreed(activity);
        // The ad SDK is only initialized on devices whose brand contains VIVO or IQOO, compared in
        // upper case under the root locale, whatever the device's language.
        String brand = Build.BRAND.toUpperCase(Locale.ROOT);
        if (brand.contains("VIVO") || brand.contains("IQOO")) {
            // 判断是否是vivo或iqoo机型,初始化adsdk
            String adId = AssetConfigReader.readConfigValue(activity, "AD_ID");
            // An empty AD_ID ends initialization with a RuntimeException before the ad SDK init,
            // the missed-order handler, login and the float icon schedule.
            if (adId.isEmpty() ||"".equals(adId)) {
                try {
                   throw new  RuntimeException("工程没有继承MiddleApplication");
                } catch (Exception e) {
                    throw new  RuntimeException("工程没有继承MiddleApplication");
                }
            }
            VivoAdManager.getInstance().init(activity.getApplication(), adId);
        }
        //订单异常通知接口
        VivoUnionSDK.registerMissOrderEventHandler(activity, new MissOrderHandler(this));
        // Login starts on every initAds call.
        login();
        // new Handler() binds to the calling thread's looper, so FloatAdRunnable runs on that
        // thread 8000 ms later with this activity.
        new Handler().postDelayed(new FloatAdRunnable(this, activity), 8000);
    }


    //初始化
    public void initSdk(Application application) {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // Privacy is not marked as passed at SDK init; initAds later calls onPrivacyAgreed.
        vivoConfigInfo.setPassPrivacy(false);
        // The app id is read from the "APP_ID" config entry through the Application.
        VivoUnionSDK.initSdk(application, AssetConfigReader.readConfigValue(application, "APP_ID"), vivoConfigInfo);
    }

    /**
     * @param orderNo     订单号
     * @param productName 项目名称
     * @param payCallback 支付回调
     */
    public void setPayInfo(String orderNo, String productName, VivoPayCallback payCallback) {
        AdManager.payCallback = payCallback;
        AdManager.orderNo = orderNo;
        AdManager.productName = productName;
    }

    /**
     * A null or empty list reports nothing; otherwise two orders, for example, give a two-element
     * list in list order, sent in one call.
     */
    public void reportOrders(List<OrderResultInfo> list) {
        // Reports the transaction numbers of the orders as complete.
        if (list != null && !list.isEmpty()) {
            List<String> transNos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                transNos.add(list.get(i).getTransNo());
            }
            VivoUnionSDK.reportOrderComplete(transNos, true);
        }
    }


    private void reportOrder(OrderResultInfo orderResultInfo) {
        GameSdk.loginHandler.onResult(orderNo, true);
        String transNo = orderResultInfo.getTransNo();
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        List<String> transNos = new ArrayList<>();
        transNos.add(transNo);
        VivoUnionSDK.reportOrderComplete(transNos, true);
    }

    /**
     * Adds a wrap-content FrameLayout over the activity's content, centered at the top or bottom,
     * and passes that container to BannerAdListener.
     */
    public void showBanner(boolean bottom, Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = bottom ? Gravity.BOTTOM | Gravity.CENTER : Gravity.TOP | Gravity.CENTER;
        activity.addContentView(container, layoutParams);
        // The slot id is read through currentActivity, while the banner itself is built on the
        // activity argument.
        AdParams.Builder builder = new AdParams.Builder(AssetConfigReader.readConfigValue(currentActivity, "bannerId"));
        // The banner refreshes itself every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        bannerAd = new UnifiedVivoBannerAd(activity, builder.build(), new BannerAdListener(this, bottom, activity, container));
        bannerAd.loadAd();
    }

    public static UnifiedVivoBannerAd getBannerAd() {
        return bannerAd;
    }

    public void onStart(Activity activity) {
    }

    public void onStop() {

    }

    public void onDestroyActivity(Activity activity) {

    }

    public void login() {
        // The account callback is registered before login starts so the login result reaches
        // VivoLoginCallback.
        VivoUnionSDK.registerAccountCallback(currentActivity, new VivoLoginCallback(this));
        VivoUnionSDK.login(currentActivity);
    }


    /**
     * 启动闪屏广告页
     */
    public void startSplashActivity(){
        Intent intent = new Intent(currentActivity, SplashAdActivity.class);
        currentActivity.startActivity(intent);
    }

    /**
     * 销毁悬浮广告
     */
    public void destroyFloatIcon() {
        // The field is copied to a local, so the null check and destroy apply to the same object.
        UnifiedVivoFloatIconAd unifiedVivoFloatIconAd = floatIconAd;
        if (unifiedVivoFloatIconAd != null) unifiedVivoFloatIconAd.destroy();
    }
    public void loadFloatIcon(final String slotId, final int offsetX, final int offsetY) {
        AdParams params =new   AdParams.Builder(slotId).build();
        floatIconAd = new UnifiedVivoFloatIconAd(currentActivity, params, new FloatIconListener(this, slotId, offsetX, offsetY));
        floatIconAd.loadAd();
    }

    //提示登录
    private void showLoginDialog() {
        // Not cancelable, so the dialog only closes through its exit button
        // (ExitFinishClickListener) or its login button (ReloginClickListener).
        new AlertDialog.Builder(currentActivity).setTitle("登录提示").setCancelable(false).setMessage("进行游戏需要登录账号，才能继续开始游戏，\n 否则将退出游戏").setNegativeButton("退出游戏", new ExitFinishClickListener(this)).setPositiveButton("登录", new ReloginClickListener(this)).show();
    }

    /**
     * When busy, the callback fails at once and a short toast is shown. Otherwise it loads, sets
     * busy and posts ResetLoadingRunnable 60000 ms later on a Handler for this thread.
     */
    public void showRewardAd(RewardCallback callback) {
        if (!busy) {
            //开始加载
            loadRewardVideo(callback);
            busy = true;
            new Handler().postDelayed(new ResetLoadingRunnable(this), 60000);
        } else {
            callback.onFailure();
            Toast.makeText(currentActivity, "点击太频繁，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
