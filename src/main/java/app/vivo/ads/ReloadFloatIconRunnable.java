/*
 * Posted by FloatIconListener.onAdClick; reloads the float icon for the listener's slot and
 * offsets through its AdManager.
 */
package app.vivo.ads;

public class ReloadFloatIconRunnable implements Runnable {

	public final FloatIconListener listener;

	public ReloadFloatIconRunnable(FloatIconListener listener) {
		this.listener = listener;
		
	}

	@Override
	public void run() {
		listener.adManager.loadFloatIcon(listener.slotId, listener.offsetX, listener.offsetY);
	}
}
