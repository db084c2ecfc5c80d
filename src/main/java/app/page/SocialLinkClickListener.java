/*
 * Click handler for three expert-page buttons, chosen by action: 0 adds a new expert page, 1 tries
 * the Twitter app and falls back to the web profile, and any other value adds the student page
 * with type "profile".
 */
package app.page;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;

import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class SocialLinkClickListener implements View.OnClickListener {
   // Selects which button of the expert page this listener handles
   public final int action;
   public final GstExpertFragment owner;

   public SocialLinkClickListener(GstExpertFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            Fragment fragment = this.owner;
            // A new GstExpertFragment is built on every tap, so repeated taps add separate
            // instances.
            AlertHelper.addFragment(fragment.requireActivity(), new GstExpertFragment());
            return;
         }
         case 1: {
            Fragment fragment = this.owner;
            try {
               // startActivity throws when no installed app handles the twitter scheme; the catch
               // then opens the web address.
               fragment.startActivity(new Intent("android.intent.action.VIEW",
                       Uri.parse("twitter://user?screen_name=example_handle")));
            } catch (Exception e) {
               CommonUtilsKt.openUrl(fragment.requireContext(), "https://twitter.com/example_handle");
            }
            return;
         }
         default: {
            // Any action other than 0 and 1 lands here.
            Fragment fragment = this.owner;
            AlertHelper.addFragmentWithArgs(fragment.requireActivity(), new page.StudentFragment(),
                    BundleKt.bundleOf(new Pair<>("type", "profile")));
            return;
         }
      }
   }
}
