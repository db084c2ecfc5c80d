// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2), the type of PlayerView.getPlayer(): the two calls
// the app makes on it. That the app's call after setPlayWhenReady is prepare() is a guess.
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    void prepare();
}
