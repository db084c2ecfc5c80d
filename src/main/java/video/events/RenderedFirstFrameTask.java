/*
 * Wraps one onSurfaceFrameRendered callback as a Runnable, holding the Surface and its
 * presentation time until it runs.
 */
package video.events;

import android.view.Surface;

public final class RenderedFirstFrameTask implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    /**
     * The Surface is stored as Object to match the listener parameter, although the constructor
     * accepts only a Surface.
     */
    public final Object surface;
    public final long presentationTimeUs;

    public RenderedFirstFrameTask(VideoEventListener.ListenerHolder listenerHolder, Surface surface, long presentationTimeUs) {
        this.listenerHolder = listenerHolder;
        this.surface = surface;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final void run() {
        this.listenerHolder.listener.onSurfaceFrameRendered(this.presentationTimeUs, this.surface);
    }
}
