/*
 * Task that clears the owner's busy flag through AdManager.setBusy(owner, false) when run.
 */
package app.vivo.ads;

public class ResetLoadingRunnable implements Runnable {

    public final AdManager owner;

    public ResetLoadingRunnable(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.setBusy(this.owner, false);
    }
}
