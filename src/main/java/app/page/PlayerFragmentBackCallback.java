/*
 * Handles back presses for the player fragment. While the landscape player view is visible, back
 * only leaves full screen. Otherwise the callback disables itself once and passes the press on to
 * the activity.
 */
package app.page;

import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.veltenix.gskonboard.R;

public final class PlayerFragmentBackCallback extends OnBackPressedCallback {
    public final page.PlayerFragment fragment;

    public PlayerFragmentBackCallback(page.PlayerFragment playerFragment) {
        // Passing true registers the callback as enabled, so the dispatcher sends back presses
        // here from the start.
        super(true);
        this.fragment = playerFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Log.d("TrainingApp", "Fragment back pressed invoked");
        // While the landscape player shows, back only leaves full screen and
        // goes no further.
        if (this.fragment.findCachedView(R.id.playerViewLand).getVisibility() == View.VISIBLE) {
            this.fragment.getPlayerViewUtil().exitFullscreen();
        } else {
            // Back reaches the activity only while isEnabled is set. Clearing it first means a back
            // press dispatched into this callback again falls through.
            if (isEnabled()) {
                setEnabled(false);
                this.fragment.requireActivity().onBackPressed();
            }
        }
    }
}
