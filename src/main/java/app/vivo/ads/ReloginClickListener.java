/*
 * Dialog button handler that starts account login again through the owning AdManager, whichever
 * button index was clicked.
 */
package app.vivo.ads;

import android.content.DialogInterface;

/**
 * Starts the account login again when clicked.
 */
public class ReloginClickListener implements DialogInterface.OnClickListener {

    public final AdManager owner;

    public ReloginClickListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.login();
    }
}
