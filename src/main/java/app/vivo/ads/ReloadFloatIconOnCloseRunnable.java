/*
 * Posted by FloatIconListener.onAdClose; reloads the float icon for the listener's slot and
 * offsets through its AdManager.
 */
package app.vivo.ads;

public class ReloadFloatIconOnCloseRunnable implements Runnable {

	public final FloatIconListener listener;

	public ReloadFloatIconOnCloseRunnable(FloatIconListener listener) {
		this.listener = listener;
		
	}

	@Override
	public void run() {
		listener.adManager.loadFloatIcon(listener.slotId, listener.offsetX, listener.offsetY);
	}
}
