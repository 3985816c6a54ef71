/*
 * Checks SplashAdActivity. Once VivoAdManager.init has started the ad SDK, the splash ad fills the
 * screen and the back button is ignored. The activity finishes when the ad is skipped or its 5 s
 * run out, and also when the load fails because the SDK was never started. The tests read the
 * container and adView fields directly.
 */
package com.valletor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashAdActivityTest extends AppTestBase {

    private static SplashAdActivity showSplash(boolean adSdkReady) {
        if (adSdkReady) {
            // AppTestBase resets mediaId before each test, so without this call the SDK counts as
            // not started.
            VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), "ad_media_000001");
        }
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        idle();
        return splash;
    }

    @Test
    public void adShowsFullScreenAndBackIsBlocked() {
        SplashAdActivity splash = showSplash(true);

        assertEquals(View.VISIBLE, splash.container.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.container.getLayoutParams().height);
        assertTrue(splash.adView.isAttachedToWindow());
        // onBackPressed and a back key-down are both swallowed: onKeyDown returns true and the
        // activity keeps running.
        splash.onBackPressed();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void skipClosesTheSplash() {
        SplashAdActivity splash = showSplash(true);
        View ad = splash.adView;
        findText(ad, "跳过").performClick();

        assertTrue(splash.isFinishing());
        // Skipping also detaches the ad view from its parent.
        assertEquals(null, ad.getParent());
    }

    @Test
    public void timeOverClosesTheSplash() {
        SplashAdActivity splash = showSplash(true);
        assertNotNull(splash.adView);
        // After 5 s the ad's time is over and the splash finishes.
        later(5000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedLoadClosesTheSplash() {
        // Without the SDK started the load fails, and the splash finishes at once.
        assertTrue(showSplash(false).isFinishing());
    }
}
