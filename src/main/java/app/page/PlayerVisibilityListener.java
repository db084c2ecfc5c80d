package app.page;

import android.view.View;
import android.widget.LinearLayout;

import com.veltenix.gskonboard.R;

public final class PlayerVisibilityListener implements com.google.android.exoplayer2.ui.b_2.d {
    public final PlayerFragment fragment;

    public PlayerVisibilityListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * i is tested against 0, View.VISIBLE. Every other value hides the header with GONE, so it
     * also gives up its space.
     */
    @Override
    public final void v(int i) {
        PlayerFragment playerFragment = this.fragment;
        int state = PlayerFragment.INITIAL_STATE;
        ma.g_2.f(playerFragment, "this$0");
        if (i == 0) {
            ((LinearLayout) playerFragment.findCachedView(R.id.headerLay)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) playerFragment.findCachedView(R.id.headerLay)).setVisibility(View.GONE);
        }
    }
}
