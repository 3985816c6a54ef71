// Stand-in for vivo's union SDK (not served by any registry): keeps init state and shows plain login and exit dialogs.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Static entry point. State is kept in public fields so it can be read back.
 */
public class VivoUnionSDK {

    public static String appId;
    public static boolean passPrivacy;
    public static boolean privacyAgreed;
    public static VivoAccountCallback accountCallback;
    public static MissOrderEventHandler missOrderEventHandler;
    public static final List<String> reportedOrders = new ArrayList<>();

    private VivoUnionSDK() {
    }

    public static void initSdk(Context context, String appId, VivoConfigInfo info) {
        VivoUnionSDK.appId = appId;
        passPrivacy = info != null && info.passPrivacy;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    /**
     * Shows a login dialog; 登录 logs in with a fresh openId and token, 取消 cancels.
     */
    public static void login(Activity activity) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("vivo账号登录")
                .setMessage("使用vivo账号登录游戏")
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    VivoAccountCallback callback = accountCallback;
                    if (callback != null) {
                        // Every login makes a fresh random openId and token, so the same user gets
                        // new ids each time, unlike the real SDK, which returns the ids of the
                        // vivo account that signed in.
                        String openId = UUID.randomUUID().toString();
                        String authToken = UUID.randomUUID().toString();
                        callback.onVivoAccountLogin(openId, authToken, "{\"openId\":\"" + openId + "\"}");
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    VivoAccountCallback callback = accountCallback;
                    if (callback != null) {
                        callback.onVivoAccountLoginCancel();
                    }
                })
                .show());
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show());
    }

    /**
     * The numbers are only stored in reportedOrders and nothing is sent, unlike the real SDK,
     * which reports the orders to vivo.
     */
    public static void reportOrderComplete(List<String> transNos, boolean fromMissOrder) {
        if (transNos != null) {
            reportedOrders.addAll(transNos);
        }
    }
}
