package app.vivo.ads;

import android.view.View;

/**
 * Routes a click on the dialog exit button through the same
 * {@code onOptionSelected} callback used by provider options.
 */
public class ExitOptionClickListener implements View.OnClickListener {

    /**
     * Holds the same fields as the provider listener. Only the index passed in tells the exit
     * click apart.
     */
    public final PayDialog dialog;
    public final int buttonIndex;

    public ExitOptionClickListener(PayDialog dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(View view) {
        // The callback must not be null. The exit index, 3, is delivered through the same method
        // as provider choices.
        PayDialog.getCallback(this.dialog).onOptionSelected(this.buttonIndex);
        this.dialog.dismiss();
    }
}
