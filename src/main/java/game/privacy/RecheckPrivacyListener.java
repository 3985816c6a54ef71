/*
 * Floating-button click that reopens the privacy dialog with a null callback. As built by
 * checkPrivacy, required is false here, so accepting only dismisses the dialog.
 */
package game.privacy;

import android.view.View;

public class RecheckPrivacyListener implements View.OnClickListener {

    public final PrivacyManager manager;
    public final boolean required;

    public RecheckPrivacyListener(PrivacyManager privacyManager, boolean required) {
        this.manager = privacyManager;
        this.required = required;
    }

    @Override
    public void onClick(View view) {
        PrivacyManager.runCheck(this.manager, this.required, null);
    }
}
