/*
 * Drives the ad features through GameActivity's buttons and direct GameSdk and AdManager calls,
 * moving the main looper's clock with later() to test each timer. The float icon first loads 8 s
 * after init, returns 60 s after a click or close, and is requested again 30 s after a failure.
 * The rewarded video must enforce a one-minute gap between requests; the interstitial must show
 * and close; the banner must appear top or bottom, go after 14 s, and be requested again a minute
 * after a failure. Tests that call startVivoGame expect ads to load; those that call plain
 * startGame expect the failure paths.
 */
package com.valletor.game;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.vivo.ads.AdManager;
import app.vivo.ads.GameSdk;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTestBase {

    /**
     * The brand has to be set before the game starts, because init checks it to decide whether the
     * ad SDK starts.
     */
    private static GameActivity startVivoGame() {
        ShadowBuild.setBrand("vivo");
        return startGame();
    }

    /**
     * The text is "奖励：" followed by the boolean that GameActivity's video callback received.
     */
    private static String reward(GameActivity game) {
        return game.result.getText().toString();
    }

    @Test
    public void floatIconLoadsEightSecondsAfterInitAndReloadsAfterClickOrClose() {
        GameActivity game = startVivoGame();
        // 7900 ms plus 100 ms brackets the first load: the icon is absent at 7.9 s and present at
        // 8.0 s.
        later(7900);
        assertNull(findText(content(game), "广告"));
        later(100);

        // Clicking the icon removes it right away.
        findText(content(game), "广告").performClick();
        assertNull(findText(content(game), "广告"));
        // Within 60 s of the click a new icon is shown, since its "×" close view can be found.
        later(60000);
        findText(content(game), "×").performClick();
        assertNull(findText(content(game), "广告"));
        // After the close the icon is still absent at 59.9 s and back at 60.0 s.
        later(59900);
        assertNull(findText(content(game), "广告"));
        later(100);
        assertNotNull(findText(content(game), "广告"));

        // closeFloatIcon removes the icon at once, without waiting for a timer.
        GameSdk.getInstance().closeFloatIcon();
        assertNull(findText(content(game), "广告"));
    }

    @Test
    public void floatIconIsAskedAgainThirtySecondsAfterAFailure() {
        startGame();
        // Without a matching brand the 8 s load fails, and the failed ad object stays in
        // floatIconAd until the retry.
        later(8000);
        UnifiedVivoFloatIconAd failed = AdManager.getInstance().floatIconAd;
        // 8000 + 29900 ms keeps the same object; one more 100 ms, exactly 30 s after the failure,
        // replaces it.
        later(29900);
        assertEquals(failed, AdManager.getInstance().floatIconAd);
        later(100);
        assertNotSame(failed, AdManager.getInstance().floatIconAd);
    }

    @Test
    public void watchedVideoGivesTrueAndALaterEarlyCloseGivesFalse() {
        GameActivity game = startVivoGame();
        findText(content(game), "看视频").performClick();
        // idle runs the posted load and show, so the video dialog exists before its title is read.
        idle();
        assertEquals("激励视频", alertTitle());
        // The positive button stands for a video watched to the end, which gives true.
        press(BUTTON_POSITIVE);
        assertEquals("奖励：true", reward(game));

        // Waiting a full minute keeps the second request clear of the one-minute gap tested below.
        later(60000);
        findText(content(game), "看视频").performClick();
        idle();
        // Closing early gives false, shows a toast, and resets rewardRequested to false.
        press(BUTTON_NEGATIVE);
        assertEquals("奖励：false", reward(game));
        assertEquals("观看未完成，无法获取奖励", ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.rewardRequested);
    }

    @Test
    public void secondVideoRequestWithinAMinuteGivesFalse() {
        GameActivity game = startVivoGame();
        findText(content(game), "看视频").performClick();
        idle();
        // At 59 s the gap has not passed, so the second click answers false and shows a toast at
        // once, with no idle needed.
        later(59000);
        findText(content(game), "看视频").performClick();

        assertEquals("奖励：false", reward(game));
        assertEquals("点击太频繁，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedVideoLoadGivesFalse() {
        // Without a matching brand the ad SDK is not started, so the load fails and the reward is
        // false.
        GameActivity game = startGame();
        findText(content(game), "看视频").performClick();
        idle();

        assertEquals("奖励：false", reward(game));
        assertEquals("获取广告失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadsAndShows() {
        GameActivity game = startVivoGame();
        findText(content(game), "插屏广告").performClick();
        idle();

        assertEquals("插屏广告", alertTitle());
        assertTrue(alert().isShowing());
        press(BUTTON_POSITIVE);
        assertFalse(alert().isShowing());
    }

    @Test
    public void bannerShowsAtTheBottomOrTopAndIsDestroyedAfterFourteenSeconds() {
        GameActivity game = startVivoGame();
        // showBanner(false, …) places the banner at the top; the gravity is read from the banner
        // view's parent container.
        GameSdk.getInstance().showBanner(false, game);
        idle();
        View top = findText(content(game), "横幅广告");
        assertEquals(Gravity.TOP | Gravity.CENTER, ((FrameLayout.LayoutParams) ((View) top.getParent()).getLayoutParams()).gravity);
        // After 14 s the banner view has been detached from its parent.
        later(14000);
        assertNull(top.getParent());

        GameSdk.getInstance().showBanner(true, game);
        idle();
        View bottom = findText(content(game), "横幅广告");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) ((View) bottom.getParent()).getLayoutParams()).gravity);
    }

    @Test
    public void bannerIsAskedAgainAMinuteAfterAFailure() {
        GameActivity game = startGame();
        // Without a matching brand the banner fails. The failed object stays for 59.9 s and is
        // replaced at 60.0 s.
        GameSdk.getInstance().showBanner(true, game);
        idle();
        UnifiedVivoBannerAd failed = AdManager.getBannerAd();
        later(59900);
        assertEquals(failed, AdManager.getBannerAd());
        later(100);
        assertNotSame(failed, AdManager.getBannerAd());
    }
}
