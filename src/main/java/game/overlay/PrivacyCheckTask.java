/*
 * Runnable that runs the required privacy check on the activity. Once the terms are accepted,
 * PrivacyProceedCallback starts the activity's target activity.
 */
package game.overlay;

import game.privacy.PrivacyManager;

import com.valletor.game.YYLSActivity;

public class PrivacyCheckTask implements Runnable {

    public final YYLSActivity activity;

    public PrivacyCheckTask(YYLSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyManager.getInstance().checkPrivacy(this.activity, true, new PrivacyProceedCallback(this));
    }
}
