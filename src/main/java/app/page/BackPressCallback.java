/*
 * Handles one back press on the expert page: a rated user goes through the activity's normal back
 * handling, otherwise the rating dialog opens instead.
 */
package app.page;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
   public final GstExpertFragment owner;

   @Override
   public final void handleOnBackPressed() {
      if (isEnabled()) {
         // Turning off first stops the activity's back dispatch from calling this callback again;
         // it stays off, so the next press takes the default path.
         setEnabled(false);
         if (this.owner.getViewModel().isRated) {
            this.owner.getMainActivity().onBackPressed();
         } else {
            this.owner.getMainActivity().showRatingDialog(IgnoreRatingCallback.INSTANCE);
         }
      }

   }

   public BackPressCallback(GstExpertFragment owner) {
      super(true);
      this.owner = owner;
   }
}
