/*
 * Dialog button handler that finishes the activity held in AdManager.currentActivity, whichever
 * button index was clicked.
 */
package app.vivo.ads;

import android.content.DialogInterface;

/**
 * Finishes the current activity when clicked.
 */
public class ExitFinishClickListener implements DialogInterface.OnClickListener {

    public final AdManager owner;

    public ExitFinishClickListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.currentActivity.finish();
    }
}
