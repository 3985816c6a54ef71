/*
 * Posted to the UI thread by GameSdk.showRewardAd; passes the callback to AdManager's reward
 * request, which the busy flag can refuse.
 */
package app.vivo.ads;

public class RewardRunnable implements Runnable {

	public final GameSdk sdk;
	public final RewardCallback callback;

	public RewardRunnable(GameSdk sdk,final RewardCallback callback) {
		this.sdk = sdk;
		this.callback = callback;
		
	}

	@Override
	public void run() {
		AdManager.getInstance().showRewardAd(callback);
	}
}
