/*
 * Handles two menu-screen clicks chosen by mode. Mode 0 tells the view model to reset the menu to
 * its back state. Any other mode adds the edit-profile screen on top of the menu and waits for its
 * update result.
 */
package app.profile;

import android.view.View;

import app.utils.CommonUtilsKt;
import app.dispatch.CallbackDispatcher;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.AlertHelper;
import androidx.core.os.BundleKt;

public final class ProfileEditClickListener implements View.OnClickListener {

        public final MenuFragment owner;
        public final int mode;

        @Override
        public final void onClick(View v) {
            switch (this.mode) {
                case 0:
                    MenuFragment this$0 = this.owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.getViewModel().resetMenuToBack();
                    break;
                default:
                    MenuFragment this$02 = this.owner;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    // Repeated taps are blocked before the edit screen is added, so at most one
                    // copy opens per tap burst.
                    CommonUtilsKt.preventDoubleClick(v);
                    EditProfileFragment editProfileFragment = new EditProfileFragment();
                    editProfileFragment.setArguments(BundleKt.bundleOf(new Pair("is_back", 1)));
                    AlertHelper.addFragment(this$02.requireActivity(), editProfileFragment);
                    // The "profile_update" listener is bound to this fragment's view lifecycle, so
                    // a result delivered after the view is gone is not handled here.
                    AlertHelper.getFragmentManager(this$02.requireActivity()).setFragmentResultListener("profile_update", this$02.getViewLifecycleOwner(), new CallbackDispatcher(16, this$02));
                    break;
            }
        }

    public ProfileEditClickListener(MenuFragment menuFragment, int i) {
        this.mode = i;
        this.owner = menuFragment;
    }
    }
