/*
 * Run on the UI thread when showAd asks for it; starts the privacy check for GameSdk's current
 * activity.
 */
package app.vivo.ads;

import game.privacy.PrivacyManager;

public class ShowAdRunnable implements Runnable {

	public final GameSdk sdk;

	public ShowAdRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	@Override
	public void run() {
		PrivacyManager.getInstance(). checkPrivacy(GameSdk.currentActivity, false, null);
	}
}
