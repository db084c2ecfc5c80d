/*
 * Back handling for the video page. While the landscape player shows, back only leaves fullscreen.
 * Otherwise the callback turns itself off and hands the press to the activity.
 */
package app.page;

import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.veltenix.gskonboard.R;

import app.intro.PlayerManager;

public final class PlayerBackCallback extends OnBackPressedCallback {
   public final VideoFragment owner;

   @Override
   public final void handleOnBackPressed() {
      Log.d("ExampleApp", "Fragment back pressed invoked");
      // While the landscape player shows, back only leaves fullscreen and this
      // callback stays enabled.
      if (this.owner._$_findCachedViewById(R.id.playerViewLand).getVisibility() == View.VISIBLE) {
         PlayerManager playerManager = this.owner.playerHelper;
         // With no player helper, the press does nothing at all.
         if (playerManager != null) {
            playerManager.exitFullscreen();
         }
      } else if (isEnabled()) {
         // Turning off first stops the activity's back dispatch from calling this callback again;
         // once off, it is skipped for later presses too.
         setEnabled(false);
         this.owner.requireActivity().onBackPressed();
      }

   }

   public PlayerBackCallback(VideoFragment owner) {
      super(true);
      this.owner = owner;
   }
}
