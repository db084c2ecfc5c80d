/*
 * Click handler for four expert-page buttons, chosen by action. Action 0 opens the FAQ page only
 * for a user who has rated; an unrated user gets the rating dialog with an OpenFaqRatingCallback
 * for this page. Actions 1 and 2 try an app link and fall back to the web page. Any other action
 * adds the student page with type "profile".
 */
package app.page;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;

import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class SocialClickListener implements View.OnClickListener {
   // Selects which button of the expert page this listener handles
   public final int action;
   public final GstExpertFragment owner;

   public SocialClickListener(GstExpertFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            GstExpertFragment fragment = this.owner;
            LinearLayout backPress = (LinearLayout) fragment._$_findCachedViewById(R.id.backPress);
            // Passes the page's back button view, not the clicked view, to preventDoubleClick.
            CommonUtilsKt.preventDoubleClick(backPress);
            if (fragment.getViewModel().isRated) {
               FragmentActivity activity = fragment.requireActivity();
               Fragment faqFragment = new FaqFragment();
               faqFragment.setArguments(BundleKt.bundleOf(new Pair<>("type", "")));
               // This path uses replaceFragment, while the other buttons use addFragment or
               // addFragmentWithArgs.
               AlertHelper.replaceFragment(activity, faqFragment);
            } else {
               ((MainActivity) fragment.requireActivity()).showRatingDialog(new OpenFaqRatingCallback(fragment));
            }
            return;
         }
         case 1: {
            Fragment fragment = this.owner;
            try {
               // startActivity throws when no installed app handles the Telegram link, and the
               // catch then opens the web address.
               fragment.startActivity(new Intent("android.intent.action.VIEW",
                       Uri.parse("tg://resolve?domain=examplechannel")));
            } catch (Exception e) {
               CommonUtilsKt.openUrl(fragment.requireContext(), "https://t.me/examplechannel");
            }
            return;
         }
         case 2: {
            Fragment fragment = this.owner;
            try {
               // Same fallback for the Facebook page link when no app handles the fb scheme.
               fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000")));
            } catch (Exception e) {
               CommonUtilsKt.openUrl(fragment.requireContext(), "https://www.facebook.com/ExampleBrand");
            }
            return;
         }
         // Any action other than 0, 1 and 2 lands here.
         default: {
            Fragment fragment = this.owner;
            AlertHelper.addFragmentWithArgs(fragment.requireActivity(), new page.StudentFragment(),
                    BundleKt.bundleOf(new Pair<>("type", "profile")));
            return;
         }
      }
   }
}
