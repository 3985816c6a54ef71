/*
 * On acceptance, starts the target activity of the activity held by the PrivacyCheckTask that
 * created this callback.
 */
package game.overlay;

import game.privacy.AgreeCallback;

public class PrivacyProceedCallback implements AgreeCallback {

    public final PrivacyCheckTask task;

    public PrivacyProceedCallback(PrivacyCheckTask task) {
        this.task = task;
    }

    @Override
    public void onAgreed() {
        this.task.activity.startTargetActivity();
    }
}
