/*
 * Handles the accept button. The dialog always closes, but the acceptance flag is saved and the
 * callback run only in required mode. RecheckPrivacyListener builds the optional mode with a null
 * callback, so skipping it there matters.
 */
package game.privacy;

import android.view.View;

public class AcceptClickListener implements View.OnClickListener {

    public final PrivacyManager manager;
    public final boolean required;
    public final AgreeCallback callback;

    public AcceptClickListener(PrivacyManager privacyManager, boolean required, AgreeCallback agreeCallback) {
        this.manager = privacyManager;
        this.required = required;
        this.callback = agreeCallback;
    }

    /**
     * 同意协议
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        this.manager.dialog.dismiss();
        if (this.required) {
            PrivacyPrefs.put(this.manager.activity, this.manager.prefsName, true);
            this.callback.onAgreed();
        }
    }
}
