/*
 * Wraps one decoder-initialized event as a Runnable by capturing the decoder name and two timings.
 * The onVideoDecoderInitialized call can then run later, on whatever thread executes the task,
 * against the listener in the ListenerHolder.
 */
package video.events;

public final class DecoderInitTask implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final String name;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    @Override
    public final void run() {
        // The timestamps come first and the name last, matching the listener method's order rather
        // than the constructor's.
        this.listenerHolder.listener.onVideoDecoderInitialized(this.initializedTimestampMs, this.initializationDurationMs, this.name);
    }

    public DecoderInitTask(VideoEventListener.ListenerHolder listenerHolder, String name,
                           long initializedTimestampMs, long initializationDurationMs) {
        this.listenerHolder = listenerHolder;
        this.name = name;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }
}
