/*
 * Static facade the game calls into. init stores the activity, shows an ad through GameSdk, adds
 * an age-rating icon overlay and attaches a DragButton carrying the contact string. The remaining
 * methods forward interstitial, rewarded-video, exit and resume calls to the GameSdk singleton.
 */
package com.valletor.game;

import app.vivo.ads.GameSdk;
import game.overlay.AdResultCallback;
import game.overlay.DragButton;
import game.overlay.HideViewTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valletor.vivounion.R;

public class YYLGameSdk {
    public static Activity currentActivity;
    public static YYLGameSdk instance;

    public static YYLGameSdk getInstance() {
        if (instance == null) {
            synchronized (YYLGameSdk.class) {
                instance = new YYLGameSdk();
            }
        }
        return instance;
    }

    public void InsertAD() {
        GameSdk.getInstance().showInterstitial();
    }

    //防沉迷
    public void showCornerIcon(Activity activity) {
        ImageView imageView = new ImageView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setImageResource(R.drawable.age);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.bottomMargin = 20;
        layoutParams.rightMargin = 20;
        // The icon has a fixed 140 by 140 pixel size, inset 20 pixels from the bottom-right
        // corner.
        layoutParams.height=140;
        layoutParams.width=140;
        activity.addContentView(imageView, layoutParams);
        // The Handler is bound to the calling thread's looper, which runs HideViewTask with the
        // icon 7500 ms later.
        new Handler().postDelayed(new HideViewTask(this,imageView),7500);
    }

    //视频广告
    public void Video(YYLAdCallBack back) {
        // The result arrives through AdResultCallback, which receives both this instance and the
        // caller's callback.
        GameSdk.getInstance().showRewardAd(false, new AdResultCallback(this,back));
    }


    public void exit() {
        GameSdk.getInstance().exitGame();
    }

    //初始化广告
    public void init(Activity activity,String contact) {
        // Kept in a static field, so the last activity passed to init stays referenced.
        currentActivity = activity;
        GameSdk.getInstance().showAd(currentActivity, false, false);
        showCornerIcon(activity);
        DragButton.attachTo(activity,contact);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onResume(Activity activity){
        GameSdk.getInstance().onResume(activity);
    }
}
