/*
 * Shows a full-screen splash ad. onCreate reads the "splashId" asset config value, adds a
 * full-screen FrameLayout container and calls loadAd, which builds AdParams and starts a
 * UnifiedVivoSplashAd wired to a SplashAdCallback. That listener reaches back through the static
 * accessors to store the ad view, fetch the container and finish the activity. attachAdView then
 * places the stored view in the container. While an ad view is stored, back presses do not close
 * the activity, and onDestroy releases the ad.
 */
package com.valletor.game;

import app.vivo.ads.AssetConfigReader;
import game.overlay.SplashAdCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAdActivity extends Activity {
    public ViewGroup container;
    public String defaultTag = "zz";
    public View adView;
    /**
     * Built with this activity so its callbacks can reach the static accessors below.
     */
    public UnifiedVivoSplashAdListener adListener = new SplashAdCallback(this);
    public UnifiedVivoSplashAd ad;
    public AdParams adParams;

    public void attachAdView() {
        // Does nothing until setAdView has stored a view; the container is cleared first, so
        // repeated calls leave only the current ad view in it.
        if (adView != null) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(adView);
        }
    }

    public void loadAd(String positionId) {
        AdParams.Builder builder = new AdParams.Builder(positionId);
        // The SDK gets a 4000 fetch timeout, and the splash orientation follows the device's
        // current configuration.
        builder.setFetchTimeout(4000);
        builder.setSplashOrientation(getResources().getConfiguration().orientation);
        builder.setFloorPrice(-1);
        adParams = builder.build();
        // An earlier ad is destroyed before the field is replaced, so a second loadAd call does
        // not keep the previous ad alive.
        if (ad != null) {
            ad.destroy();
        }
        ad = new UnifiedVivoSplashAd(this, adListener, adParams);
        ad.loadAd();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        String splashId= AssetConfigReader.readConfigValue(context,"splashId");
        container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(container, params);
        loadAd(splashId);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only while no ad view is stored; once the listener sets one,
        // back is ignored.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void closeSelf(){
        finish();
    }

    // Accessors used by the splash ad listener
    public static void closeActivity(SplashAdActivity activity) {
        activity.finish();
    }

    public static View setAdView(SplashAdActivity activity, View view) {
        activity.adView = view;
        return view;
    }

    public static View getAdView(SplashAdActivity activity) {
        return activity.adView;
    }

    public static ViewGroup getContainer(SplashAdActivity activity) {
        return activity.container;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where loadAd never created an ad.
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key presses are consumed here, so they never reach the default handling
        // while this activity is focused; tracking lets the release of back reach onBackPressed.
        if(keyCode==KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME){
            event.startTracking();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
