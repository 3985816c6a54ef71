/*
 * Opens PrivacyActivity from the manager's current activity when the policy text is clicked. The
 * dialog is not dismissed, so it is left open.
 */
package game.privacy;

import android.content.Intent;
import android.view.View;

import com.valletor.privacy.PrivacyActivity;

public class OpenPolicyListener implements View.OnClickListener {

    public final PrivacyManager manager;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.manager.activity, PrivacyActivity.class);
        this.manager.activity.startActivity(intent);
    }

    public OpenPolicyListener(PrivacyManager privacyManager) {
        this.manager = privacyManager;
    }
}
