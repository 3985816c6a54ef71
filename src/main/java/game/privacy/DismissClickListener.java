/*
 * Handles the close button by dismissing the manager's current dialog and, when finishOnClick is
 * true, also finishing its activity. PrivacyManager passes its required flag here.
 */
package game.privacy;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final PrivacyManager manager;
    public final boolean finishOnClick;

    public DismissClickListener(PrivacyManager privacyManager, boolean finishOnClick) {
        this.manager = privacyManager;
        this.finishOnClick = finishOnClick;
    }

    @Override
    public void onClick(View view) {
        this.manager.dialog.dismiss();
        if (this.finishOnClick) {
            this.manager.activity.finish();
        }
    }
}
