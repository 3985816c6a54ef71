// Stand-in for vivo's union SDK (not served by any registry): receives the choice made in the exit dialog.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitConfirm();

    void onExitCancel();
}
