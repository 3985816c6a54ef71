/*
 * Checks the privacy gate. On a first launch YYLSActivity shows the consent dialog; agreeing
 * stores "sp_privacy" in PrivacyPrefs and moves on to GameActivity, and refusing finishes without
 * storing anything. A stored agreement skips the dialog on later launches. It also covers the
 * policy screen opened from the dialog's link, and the floating DragButton that GameSdk.showAd
 * adds over the game: that button reopens the dialog, which then can only close itself, and drags
 * stay within the button's parent.
 */
package com.valletor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.vivo.ads.GameSdk;
import game.privacy.DragButton;
import game.privacy.PrivacyManager;
import game.privacy.PrivacyPrefs;

import com.valletor.privacy.PrivacyActivity;
import com.valletor.privacy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyGateTest extends AppTestBase {

    private static YYLSActivity launch() {
        YYLSActivity activity = Robolectric.buildActivity(YYLSActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Dialog consent() {
        // The latest dialog is only the consent dialog if it is still showing, which the assertion
        // checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAgreeSavesAndStartsTheGame() {
        YYLSActivity launcher = launch();
        Dialog dialog = consent();
        // On a first launch the close image is hidden, so accept and refuse are the only ways out.
        assertEquals(View.GONE, dialog.findViewById(R.id.clsoeImg_privacy).getVisibility());

        dialog.findViewById(R.id.accept).performClick();

        assertFalse(dialog.isShowing());
        // Agreeing stores the flag, starts GameActivity and finishes the launcher.
        assertTrue(PrivacyPrefs.get(launcher, "sp_privacy", false));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refuseClosesTheApp() {
        YYLSActivity launcher = launch();
        consent().findViewById(R.id.refuse).performClick();

        // Refusing finishes the launcher, starts nothing and stores no agreement.
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(PrivacyPrefs.get(launcher, "sp_privacy", false));
    }

    @Test
    public void laterLaunchGoesStraightToTheGame() {
        // The flag goes into the app's preferences file before launch, so YYLSActivity finds it
        // and opens no dialog.
        PrivacyPrefs.put(Robolectric.buildActivity(YYLSActivity.class).get(), "sp_privacy", true);
        YYLSActivity launcher = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GameActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyLinkOpensThePolicyScreenAndCloseReturns() {
        // The address is set before launch. The policy screen shows getContactEmail(), which is
        // expected to carry a fixed prefix before the stored address.
        PrivacyManager.getInstance().setContactEmail("service@example.com");
        YYLSActivity launcher = launch();
        consent().findViewById(R.id.text_privacy).performClick();

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the started intent instead of running it, so the policy screen is
        // built from that intent here.
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals("如有建议或意见，邮箱联系我们：service@example.com",
                ((TextView) policy.findViewById(R.id.text_contact)).getText().toString());
        policy.findViewById(R.id.close_privacy).performClick();
        // Close finishes only the policy screen; the launcher stays.
        assertTrue(policy.isFinishing());
        assertFalse(launcher.isFinishing());
    }

    /** The floating re-open button that showAd(activity, true, …) adds over the game. */
    private static DragButton reopenButton(GameActivity game) {
        // Passing true as the second argument adds the reopen button; idle runs the posted work
        // that adds it.
        GameSdk.getInstance().showAd(game, true, false);
        idle();
        return find(content(game), DragButton.class);
    }

    @Test
    public void floatingButtonReopensTheDialogWhoseCloseOnlyDismisses() {
        GameActivity game = startGame();
        DragButton button = reopenButton(game);

        button.performClick();
        Dialog dialog = consent();
        // The reopened dialog has no refuse button, and its close image only dismisses the dialog,
        // so the game keeps running.
        assertEquals(View.GONE, dialog.findViewById(R.id.refuse).getVisibility());
        dialog.findViewById(R.id.clsoeImg_privacy).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void floatingButtonDraggedPastTheBottomStaysInsideAndSnapsRight() {
        DragButton button = reopenButton(startGame());
        View parent = (View) button.getParent();

        // Dragging past the bottom-right corner clamps Y to parentHeight − buttonHeight and snaps
        // X to parentWidth − buttonWidth − 20.
        drag(button, parent.getWidth(), parent.getHeight() * 2);

        assertEquals(parent.getHeight() - button.getHeight(), button.getY(), 0.5f);
        assertEquals(parent.getWidth() - button.getWidth() - 20, button.getX(), 0.5f);
    }
}
