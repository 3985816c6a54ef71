/*
 * Launches the app the way the launcher does and prints the visible texts of the first screen: the
 * latest dialog if one is showing, otherwise the launcher activity's window. It asserts nothing,
 * so it passes whatever appears on screen.
 */
package com.valletor.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does (run with `mvn -q test -Dtest=AppStart`): the Application from the
 * manifest, then the activity that the launcher intent resolves to; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest and is loaded by reflection, so the run
        // follows whichever activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so onCreate and onResume
        // have both run.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Draining the main looper runs posted work, such as a dialog shown from a posted task,
        // before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or already dismissed; only a showing one is printed.
        boolean showing = dialog != null && dialog.isShowing();
        System.out.println(app.getClass().getSimpleName() + " started " + activity.getClass().getSimpleName()
                + (showing ? ", showing a dialog:" : ", showing:"));
        print(showing ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is tested before TextView because Button is a TextView subclass; buttons print in
        // brackets and empty text views print nothing.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
