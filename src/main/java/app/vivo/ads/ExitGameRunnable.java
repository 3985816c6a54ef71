/*
 * Run on the UI thread by GameSdk.exitGame to open the exit flow with the shared exit callback.
 */
package app.vivo.ads;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class ExitGameRunnable implements Runnable {

	public final GameSdk sdk;

	public ExitGameRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	@Override
	public void run() {
        VivoUnionSDK.exit(GameSdk.currentActivity, GameSdk.vivoExitCallback);
	}
}
