package app.vivo.ads;

/**
 * Scheduled 60 seconds after a close; does the same reload as the click path, with the saved slot
 * and offsets.
 */
public class ReloadFloatIconOnCloseRunnable implements Runnable {

	// 唯一外部引用字段（FloatIconListener 实例持有）
	public final FloatIconListener listener;

	public ReloadFloatIconOnCloseRunnable(FloatIconListener listener) {
		this.listener = listener;
		
	}

	// 执行目标逻辑（调用外部对象的方法）
	@Override
	public void run() {
		listener.adManager.loadFloatIcon(listener.slotId, listener.offsetX, listener.offsetY);
	}
}
