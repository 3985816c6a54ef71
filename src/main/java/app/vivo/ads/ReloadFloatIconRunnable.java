package app.vivo.ads;

/**
 * Scheduled 60 seconds after a click; loads a new icon with the listener's slot and offsets.
 */
public class ReloadFloatIconRunnable implements Runnable {

	// 唯一外部引用字段（FloatIconListener 实例持有）
	public final FloatIconListener listener;

	public ReloadFloatIconRunnable(FloatIconListener listener) {
		this.listener = listener;
		
	}

	// 执行目标逻辑（调用外部对象的方法）
	@Override
	public void run() {
		listener.adManager.loadFloatIcon(listener.slotId, listener.offsetX, listener.offsetY);
	}
}
