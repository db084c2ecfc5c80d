/*
 * One class serves two buttons of AttendDemoFragment. The kind chosen at construction picks the
 * branch, and owner provides the views and the context each branch needs.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.veltenix.gskonboard.R;
import app.navigation.AlertHelper;
import app.strings.AppStrings;
import app.utils.CommonUtilsKt;

/**
 * Kind 0 moves on to IncomeFragment; any other kind opens a fixed video URL using the context from
 * requireContext().
 */
public final class AttendDemoClickListener implements View.OnClickListener {
    public final int kind;
    public final AttendDemoFragment owner;

    public AttendDemoClickListener(AttendDemoFragment attendDemoFragment, int i) {
        this.kind = i;
        this.owner = attendDemoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AttendDemoFragment attendDemoFragment = this.owner;
                // Throws if owner is null, before any view is looked up.
                Intrinsics.checkNotNullParameter(attendDemoFragment, "this$0");
                // Both backPress and nextPress go through preventDoubleClick before the screen is
                // replaced by IncomeFragment.
                LinearLayout linearLayout = (LinearLayout) attendDemoFragment.getCachedView(R.id.backPress);
                // A layout without backPress or nextPress fails this check and stops the click
                // before navigation.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "backPress");
                CommonUtilsKt.preventDoubleClick(linearLayout);
                LinearLayout nextLayout = (LinearLayout) attendDemoFragment.getCachedView(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextLayout, "nextPress");
                CommonUtilsKt.preventDoubleClick(nextLayout);
                // replaceFragment adds no back-stack entry, so back from IncomeFragment does not
                // return to this page.
                AlertHelper.replaceFragment(attendDemoFragment.requireActivity(), new IncomeFragment());
                return;
            default:
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                AppStrings.openUrl(fragment.requireContext(), "https://www.youtube.com/watch?v=NexufwO47Gk");
                return;
        }
    }
}
