package app.vivo.ads;

import game.privacy.PrivacyManager;

/**
 * Runs the privacy check on the UI thread for the current activity.
 */
public class ShowAdRunnable implements Runnable {

	// 唯一外部引用字段（Sdk 实例持有）
	public final GameSdk sdk;

	public ShowAdRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	// 执行目标逻辑（调用外部对象的方法）
	@Override
	public void run() {
		PrivacyManager.getInstance(). checkPrivacy(GameSdk.currentActivity, false, null);
	}
}
