/*
 * Loads an interstitial on the UI thread for GameSdk.showInterstitial.
 */
package app.vivo.ads;

public class ShowInterstitialRunnable implements Runnable {

	public final GameSdk sdk;

	public ShowInterstitialRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	@Override
	public void run() {
		AdManager.getInstance().loadInterstitial();
	}
}
