package app.vivo.ads;

/**
 * Repeats a float icon request with the values held by a {@link FloatIconListener}.
 */
public class DelayedLoadRunnable implements Runnable {

    /**
     * The listener whose slot id and offsets are reused for the repeated request.
     */
    public final FloatIconListener task;

    public DelayedLoadRunnable(FloatIconListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Values are read at run time, not when the task is created.
        this.task.adManager.loadFloatIcon(this.task.slotId, this.task.offsetX, this.task.offsetY);
    }
}
