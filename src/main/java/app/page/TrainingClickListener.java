package app.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.veltenix.gskonboard.R;
import app.navigation.AlertHelper;
import app.strings.AppStrings;
import app.utils.CommonUtilsKt;

/**
 * Kind 0 moves on to IncomeFragment; any other kind opens a fixed video URL using the context from
 * X().
 */
public final class TrainingClickListener implements View.OnClickListener {
    public final int kind;
    public final AttendDemoFragment owner;

    public TrainingClickListener(AttendDemoFragment attendDemoFragment, int i) {
        this.kind = i;
        this.owner = attendDemoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AttendDemoFragment attendDemoFragment = this.owner;
                int index = AttendDemoFragment.DEFAULT_INDEX;
                ma.g_2.f(attendDemoFragment, "this$0");
                // Both backPress and nextPress go through setButtonEnabled before the screen is
                // replaced by IncomeFragment.
                LinearLayout linearLayout = (LinearLayout) attendDemoFragment.getCachedView(R.id.backPress);
                ma.g_2.e(linearLayout, "backPress");
                CommonUtilsKt.setButtonEnabled(linearLayout);
                LinearLayout nextLayout = (LinearLayout) attendDemoFragment.getCachedView(R.id.nextPress);
                ma.g_2.e(nextLayout, "nextPress");
                CommonUtilsKt.setButtonEnabled(nextLayout);
                AlertHelper.replaceFragment(attendDemoFragment.V(), new IncomeFragment());
                return;
            default:
                Fragment fragment = this.owner;
                int currentIndex = AttendDemoFragment.DEFAULT_INDEX;
                ma.g_2.f(fragment, "this$0");
                AppStrings.openUrl(fragment.X(), "https://www.youtube.com/watch?v=NexufwO47Gk");
                return;
        }
    }
}
