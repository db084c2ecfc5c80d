package app.page;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import com.veltenix.gskonboard.R;

public final class PlayerVisibilityListener implements PlayerView.ControllerVisibilityListener {
    public final page.PlayerFragment fragment;

    public PlayerVisibilityListener(page.PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * i is tested against View.VISIBLE. Every other value hides the header with GONE, so it
     * also gives up its space.
     */
    @Override
    public final void onVisibilityChanged(int i) {
        page.PlayerFragment playerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        if (i == View.VISIBLE) {
            playerFragment.findCachedView(R.id.headerLay).setVisibility(View.VISIBLE);
        } else {
            playerFragment.findCachedView(R.id.headerLay).setVisibility(View.GONE);
        }
    }
}
