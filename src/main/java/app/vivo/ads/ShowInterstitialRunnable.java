package app.vivo.ads;

/**
 * Loads an interstitial on the UI thread through the AdManager singleton.
 */
public class ShowInterstitialRunnable implements Runnable {

	// 唯一外部引用字段（Sdk 实例持有）
	public final GameSdk sdk;

	public ShowInterstitialRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	// 执行目标逻辑（调用外部对象的方法）
	@Override
	public void run() {
		AdManager.getInstance().loadInterstitial();
	}
}
