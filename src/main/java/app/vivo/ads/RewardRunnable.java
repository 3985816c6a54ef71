package app.vivo.ads;

/**
 * Forwards a reward request to AdManager on the UI thread, where the busy check is made.
 */
public class RewardRunnable implements Runnable {

	// 唯一外部引用字段（Sdk 实例持有）
	public final GameSdk sdk;
	public final RewardCallback callback;

	public RewardRunnable(GameSdk sdk,final RewardCallback callback) {
		this.sdk = sdk;
		this.callback = callback;
		
	}

	// 执行目标逻辑（调用外部对象的方法）
	@Override
	public void run() {
		AdManager.getInstance().showRewardAd(callback);
	}
}
