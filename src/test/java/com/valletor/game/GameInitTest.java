/*
 * Checks what YYLApplication and YYLGameSdk.init set up. It covers the union SDK app id at
 * application start, the login dialog with its retry prompt and logout handling, the splash ad
 * started after login, and ad-SDK start only on the "vivo" and "iQOO" brands. It also covers the
 * exception that an empty AD_ID in the "yyl" asset causes, the age icon's position and timeout,
 * the draggable service button, and the exit confirmation. Each test gets a fresh GameActivity
 * from startGame, which calls YYLGameSdk.init from onCreate.
 */
package com.valletor.game;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.vivo.ads.AdManager;
import game.overlay.DragButton;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class GameInitTest extends AppTestBase {

    @Test
    public void applicationStartsTheUnionSdkWithTheAppId() {
        // Robolectric creates the manifest's Application before each test, so the app id is set
        // before any activity exists.
        assertTrue(RuntimeEnvironment.getApplication() instanceof YYLApplication);
        assertEquals("105000001", VivoUnionSDK.appId);
    }

    @Test
    public void loginStartsTheSplashAd() {
        GameActivity game = startGame();
        // init opens the login dialog straight away.
        assertEquals("vivo账号登录", alertTitle());

        // Accepting the login starts SplashAdActivity and leaves a non-empty userId in AdManager.
        press(BUTTON_POSITIVE);

        assertEquals(SplashAdActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AdManager.getInstance().userId.isEmpty());
    }

    @Test
    public void cancelledLoginOrLogoutBringsTheLoginPrompt() {
        GameActivity game = startGame();
        // Cancelling the login opens the "登录提示" prompt, and its positive button reopens the login
        // dialog.
        press(BUTTON_NEGATIVE);
        assertEquals("登录提示", alertTitle());
        press(BUTTON_POSITIVE);
        assertEquals("vivo账号登录", alertTitle());
        press(BUTTON_POSITIVE);

        // A logout reported by the union SDK brings the prompt back; its negative button finishes
        // the game.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertEquals("登录提示", alertTitle());
        press(BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void adSdkStartsWithTheAdIdOnVivoAndIqooBrandsOnly() {
        startGame();
        // Under the default Robolectric brand the ad SDK is not started, so mediaId stays null.
        assertNull(VivoAdManager.getInstance().mediaId);

        // "iQOO", with this exact casing, starts the ad SDK with the id from the app's
        // configuration.
        ShadowBuild.setBrand("iQOO");
        startGame();
        assertEquals("ad_media_000001", VivoAdManager.getInstance().mediaId);
    }

    /** A game whose "yyl" asset has an empty AD_ID. */
    public static class EmptyAdIdActivity extends Activity {
        /**
         * Static, because Robolectric creates the activity itself; the field must be set before
         * the activity is built.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void emptyAdIdStopsInit() throws Exception {
        // Builds a minimal apk with only assets/yyl, which holds an empty AD_ID, and points a new
        // AssetManager at it so that getAssets() returns it.
        File apk = File.createTempFile("empty-ad-id", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/yyl"));
            zip.write("{\"AD_ID\": \"\"}".getBytes(StandardCharsets.UTF_8));
        }
        EmptyAdIdActivity.assets = new AssetManager();
        EmptyAdIdActivity.assets.addAssetPath(apk.getPath());
        Activity game = Robolectric.buildActivity(EmptyAdIdActivity.class).setup().get();
        // EmptyAdIdActivity never calls init itself; the brand is set before the explicit init
        // call below, so the run reaches the AD_ID check.
        ShadowBuild.setBrand("vivo");

        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> YYLGameSdk.getInstance().init(game, "客服"));
        // init throws this message and the ad SDK stays unstarted.
        assertEquals("工程没有继承MiddleApplication", stop.getMessage());
        assertNull(VivoAdManager.getInstance().mediaId);
    }

    @Test
    public void ageIconShowsBottomRightAndHidesAfterSevenAndAHalfSeconds() {
        GameActivity game = startGame();
        ImageView icon = null;
        // The loop takes the first content child whose class is exactly ImageView, which skips any
        // subclass such as the service button.
        for (int i = 0; icon == null; i++) {
            View child = ((FrameLayout) content(game)).getChildAt(i);
            if (child.getClass() == ImageView.class) {
                icon = (ImageView) child;
            }
        }
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
        // The icon sits bottom-right, is still visible at 7.4 s and is gone at 7.5 s.
        later(7400);
        assertEquals(View.VISIBLE, icon.getVisibility());
        later(100);
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void serviceButtonTapShowsTheContact() {
        GameActivity game = startGame();
        // This DragButton is game.overlay's; PrivacyGateTest uses the one in game.privacy.
        find(content(game), DragButton.class).performClick();

        assertEquals("客服联系", alertTitle());
        // The message contains the contact text that GameActivity passed to init.
        assertTrue(shadowOf(alert()).getMessage().toString().contains("客服邮箱：service@example.com"));
    }

    @Test
    public void serviceButtonDraggedPastTheTopStaysInsideAndSnapsLeft() {
        GameActivity game = startGame();
        DragButton button = find(content(game), DragButton.class);

        // A drag of -10000 px overshoots the top: Y is clamped to 0 and X snaps to the left edge
        // plus a 20 px margin, after the 600 ms settle inside drag().
        drag(button, 0, -10000);

        assertEquals(0f, button.getY(), 0.5f);
        assertEquals(20f, button.getX(), 0.5f);
    }

    @Test
    public void exitConfirmFinishesTheGameAndCancelKeepsIt() {
        GameActivity game = startGame();
        // The "退出" button calls YYLGameSdk.exit; in its dialog, negative keeps the game running
        // and positive finishes it.
        findText(content(game), "退出").performClick();
        assertEquals("退出游戏", alertTitle());
        press(BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        findText(content(game), "退出").performClick();
        press(BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
