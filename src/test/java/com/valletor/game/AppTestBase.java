package com.valletor.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.vivo.ads.AdManager;
import app.vivo.ads.GameSdk;
import game.privacy.PrivacyManager;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shared set-up for the Robolectric tests: clears the singletons that outlive one test, and drives
 * the main looper, dialogs and touches as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static singletons outlive one test in the same JVM. Without this reset, one test's activity,
     * state or reported orders leak into the next.
     */
    @Before
    public void resetSingletons() {
        AdManager.instance = null;
        AdManager.currentActivity = null;
        GameSdk.instance = null;
        GameSdk.currentActivity = null;
        YYLGameSdk.instance = null;
        PrivacyManager.instance = null;
        VivoUnionSDK.reportedOrders.clear();
        // A null mediaId means the ad SDK has not started, and tests check for it.
        VivoAdManager.getInstance().mediaId = null;
    }

    public static void idle() {
        // Runs everything already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void later(long millis) {
        // Moves the paused looper clock forward and runs each delayed task as it falls due. Calls
        // add up, so 7900 ms then 100 ms reaches 8000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the stand-in game, which calls YYLGameSdk.init as a game does. */
    public static GameActivity startGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Lets work posted during onCreate, such as the login dialog, run before the test looks.
        idle();
        return game;
    }

    public static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static CharSequence alertTitle() {
        return shadowOf(alert()).getTitle();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, …) of the latest alert dialog. */
    public static void press(int which) {
        alert().getButton(which).performClick();
        idle();
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The first view under root of the given type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // A miss gives null, and casting null also gives null.
        return type.cast(search(root, type::isInstance));
    }

    /** The first text view under root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // contentEquals compares characters, so styled text matches too.
        return (TextView) search(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View search(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        // Depth-first in child order; the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = search(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the view, moves the finger by (dx, dy) in one step, releases, and lets it settle. */
    public static void drag(View view, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are relative to the view, starting at (10, 10).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
        // 600 ms of looper time lets any settling after release finish.
        later(600);
    }
}
