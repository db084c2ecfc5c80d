/*
 * Wraps one onDroppedFrames callback as a Runnable, holding the dropped-frame count and elapsed
 * time until it runs.
 */
package video.events;

public final class DroppedFramesTask implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final int count;
    public final long elapsedMs;

    public DroppedFramesTask(int count, long elapsedMs, VideoEventListener.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        // The listener takes elapsedMs before count, the reverse of the constructor's parameter
        // order.
        this.listenerHolder.listener.onDroppedFrames(this.elapsedMs, this.count);
    }
}
