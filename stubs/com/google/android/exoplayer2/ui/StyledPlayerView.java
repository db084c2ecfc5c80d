// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerView (ExoPlayer 2 UI): the same view as the PlayerView
// stand-in.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ExoPlayer's StyledPlayerView does not extend PlayerView.
 */
public class StyledPlayerView extends PlayerView {
    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
