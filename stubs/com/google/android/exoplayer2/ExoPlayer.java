// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer 2): a plain player that holds its media items,
// whether it is prepared, its play/pause state and its position. It decodes and shows nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayer implements Player {
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private boolean prepared;
    private boolean playWhenReady;
    private long positionMs;

    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void addMediaItem(MediaItem item) {
        mediaItems.add(item);
    }

    public int getMediaItemCount() {
        return mediaItems.size();
    }

    public MediaItem getMediaItemAt(int index) {
        return mediaItems.get(index);
    }

    @Override
    public void prepare() {
        // This goes straight to ready; ExoPlayer first passes through the buffering state.
        prepared = !mediaItems.isEmpty();
    }

    public int getPlaybackState() {
        return prepared ? STATE_READY : STATE_IDLE;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public long getCurrentPosition() {
        // This stays at the last seek; ExoPlayer's position moves on during playback.
        return positionMs;
    }

    /** Drops the media and stops; a released player plays nothing more. */
    public void release() {
        mediaItems.clear();
        prepared = false;
        playWhenReady = false;
    }
}
