/*
 * Watches a view's layout and, only when its size actually changes, re-places E0 relative to the
 * player control view given at construction. Moves that keep the same width and height do nothing.
 */
package app.click;

import android.view.View;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final com.google.android.exoplayer2.ui.d playerControlView;

    public LayoutChangeHandler( com.google.android.exoplayer2.ui.d playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        com.google.android.exoplayer2.ui.d playerControlView = this.playerControlView;
        // Sizes are compared, not positions. If left moves from 0 to 100 and right from 1000 to
        // 1100, the width stays 1000, so nothing is updated.
        int width = right - left;
        int height = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        if (width != oldWidth || height != oldHeight) {

            // Recalculate the position of the popup window, depending on the playerControlView size
            // and position.
            if (playerControlView.E0.isShowing()) {
                // The offsets below are computed only after q() returns.
                playerControlView.q();

                // Worked example: a control view width of 1080, an E0 width of 300 and a G0 of 12
                // give an x of 768. An E0 height of 200 gives a y of -212.
                int popupX = playerControlView.getWidth() - playerControlView.E0.getWidth() - playerControlView.G0;
                int popupY = -playerControlView.E0.getHeight() - playerControlView.G0;
                playerControlView.E0.update(view, popupX, popupY, -1, -1);
            }
        }
    }
}
