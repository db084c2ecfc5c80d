/*
 * Click handler for three expert-page buttons, chosen by the action given at construction: 0 adds
 * the menu page, 1 opens a YouTube channel through openUrl, and any other value adds the cart
 * page.
 */
package app.page;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AlertHelper;
import app.profile.CartFragment;
import app.profile.MenuFragment;
import app.utils.CommonUtilsKt;

public final class MediaClickListener implements View.OnClickListener {
   // Selects which button of the expert page this listener handles
   public final int action;
   public final GstExpertFragment owner;

   public MediaClickListener(GstExpertFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            Fragment fragment = this.owner;
            AlertHelper.addFragment(fragment.requireActivity(), new MenuFragment());
            return;
         }
         case 1: {
            Fragment fragment = this.owner;
            CommonUtilsKt.openUrl(fragment.requireContext(), "https://www.youtube.com/c/ExampleBrand");
            return;
         }
         // Any action other than 0 and 1, including negative values, lands here.
         default: {
            Fragment fragment = this.owner;
            AlertHelper.addFragment(fragment.requireActivity(), new CartFragment());
            return;
         }
      }
   }
}
