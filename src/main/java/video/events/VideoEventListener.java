/*
 * Defines callbacks for video events: decoder setup and release, enable and disable counters,
 * format and size changes, codec errors, dropped frames and rendered frames. ListenerHolder pairs
 * a listener with a Handler. The task classes in this package read the listener from the holder
 * when they run.
 */
package video.events;

import android.os.Handler;

import y2.d0_2;
import y2.l0_2;

public interface VideoEventListener {
    void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

    void onVideoEnabled(b3.e_2 counters);

    void onVideoSizeChanged(VideoSize videoSize);

    void onVideoDecoderReleased(String decoderName);

    void onDroppedFrames(long elapsedMs, int count);

    void onVideoDisabled(b3.e_2 counters);

    void onVideoInputFormatChanged(l0_2 format, b3.i_2 decoderReuseEvaluation);

    void onVideoCodecError(Exception error);

    void onSurfaceFrameRendered(long presentationTimeUs, Object surface);

    @Deprecated
    void onRenderedFirstFrame();

    void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs,
                                   String decoderName);

    final class ListenerHolder {
        public final Handler handler;
        public final VideoEventListener listener;

        /**
         * The parameter is declared as d0_2.b_2 but assigned to a VideoEventListener field, so
         * d0_2.b_2 must implement this interface.
         */
        public ListenerHolder(Handler handler, d0_2.b_2 listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
