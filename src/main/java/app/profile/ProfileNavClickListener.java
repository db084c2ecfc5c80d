/*
 * Handles two profile-screen clicks chosen by mode, each first guarding the view against repeated
 * taps. Mode 0 performs a back press on the host activity. Any other mode launches the offer
 * screen with "type" set to "profile".
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import page.OfferFragment;
import app.utils.CommonUtilsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.AlertHelper;
import androidx.core.os.BundleKt;

public final class ProfileNavClickListener implements View.OnClickListener {

    public final ProfileFragment owner;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ProfileFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                CommonUtilsKt.preventDoubleClick(v);
                FragmentActivity requireActivity = this$0.requireActivity();
                requireActivity.onBackPressed();
                return;
            default:
                ProfileFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                CommonUtilsKt.preventDoubleClick(v);
                CommonUtilsKt.preventDoubleClick(v);
                FragmentActivity requireActivity2 = this$02.requireActivity();
                OfferFragment fragment = new OfferFragment();
                // The "profile" type separates this entry from the cart's, which opens the same
                // offer screen with type "plan".
                AlertHelper.launchFragment(requireActivity2, fragment, BundleKt.bundleOf(new Pair("type", "profile")));
                return;
        }
    }

    public ProfileNavClickListener(ProfileFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }
}
