package app.vivo.ads;

import android.view.View;

/**
 * Routes a click on a provider option button back through the dialog callback,
 * then closes the dialog.
 */
public class DialogOptionClickListener implements View.OnClickListener {

    /**
     * The dialog whose callback receives the index and which is dismissed after the click.
     */
    public final PayDialog dialog;
    public final int buttonIndex;

    public DialogOptionClickListener(PayDialog dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(View view) {
        // Throws a NullPointerException if setCallback was never called. The callback runs before
        // the dialog is dismissed.
        PayDialog.getCallback(this.dialog).onOptionSelected(this.buttonIndex);
        this.dialog.dismiss();
    }
}
