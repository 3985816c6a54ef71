/*
 * Finishes GameSdk's current activity when the user confirms exit; cancelling does nothing.
 */
package app.vivo.ads;

import com.vivo.unionsdk.open.VivoExitCallback;

public final class ExitResultCallback implements  VivoExitCallback {
	@Override
	public void onExitConfirm() {
                        GameSdk.currentActivity.finish();
	}
	@Override
	public void onExitCancel() {

	}
}
