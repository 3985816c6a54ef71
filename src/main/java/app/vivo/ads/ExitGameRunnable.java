package app.vivo.ads;

import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Runs the vivo exit flow on the UI thread through the shared exit callback.
 */
public class ExitGameRunnable implements Runnable {

	// 唯一外部引用字段（Sdk 实例持有）
	public final GameSdk sdk;

	public ExitGameRunnable(GameSdk sdk) {
		this.sdk = sdk;
		
	}

	// 执行目标逻辑
	@Override
	public void run() {
        VivoUnionSDK.exit(GameSdk.currentActivity, GameSdk.vivoExitCallback);
	}
}
