/*
 * Handles two profile-screen clicks chosen by mode, each first guarding the view against repeated
 * taps. Mode 0 asks the host activity to show its logout dialog. Any other mode opens the
 * edit-profile screen and listens for its result.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.utils.CommonUtilsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.observer.ObserverAdapter;
import app.navigation.AlertHelper;
import androidx.core.os.BundleKt;

public final class DrawerClickListener implements View.OnClickListener {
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
                ((MainActivity) requireActivity).showLogoutDialog();
                return;
            default:
                ProfileFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                CommonUtilsKt.preventDoubleClick(v);
                FragmentActivity requireActivity2 = this$02.requireActivity();
                EditProfileFragment fragment = new EditProfileFragment();
                AlertHelper.launchFragment(requireActivity2, fragment, BundleKt.bundleOf(new Pair("is_back", 1)));
                // The "profile_update" result listener is tied to this fragment's view lifecycle,
                // so it is removed when the view is destroyed and does not fire on a dead view.
                AlertHelper.getFragmentManager(this$02.requireActivity()).setFragmentResultListener("profile_update", this$02.getViewLifecycleOwner(), new ObserverAdapter(24, this$02));
                return;
        }
    }

    public DrawerClickListener(ProfileFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }
}
