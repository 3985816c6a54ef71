/*
 * Handles the refuse button by dismissing the dialog and then finishing the manager's activity,
 * without saving any acceptance.
 */
package game.privacy;

import android.view.View;

public class ExitClickListener implements View.OnClickListener {

    public final PrivacyManager manager;

    public ExitClickListener(PrivacyManager privacyManager) {
        this.manager = privacyManager;
    }

    @Override
    public void onClick(View view) {
        this.manager.dialog.dismiss();
        this.manager.activity.finish();
    }
}
