/*
 * Drives page.StudentFragment's refresh spinner and error reporting from its observed values, with
 * the kind fixed at construction. The loading state here toggles only the SwipeRefreshLayout and
 * nothing activity-level.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.DialogUtils;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

/**
 * One observer shape for two streams of page.StudentFragment. Kind 0 expects Boolean values
 * and any other kind expects ErrorAlert values, cast without a check.
 */
public final class StudentObserver implements Observer {
    public final int kind;
    public final page.StudentFragment owner;

    public StudentObserver(page.StudentFragment studentTrainingsFragment, int i) {
        this.kind = i;
        this.owner = studentTrainingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        page.StudentFragment studentTrainingsFragment = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(studentTrainingsFragment, "this$0");
                ((SwipeRefreshLayout) studentTrainingsFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
                return;
            default:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(studentTrainingsFragment, "this$0");
                // Status 0 shows the alert's own message as a short toast. Any other status
                // ignores the message and opens the generic error dialog with a null second
                // argument.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else {
                    DialogUtils.showErrorDialog(studentTrainingsFragment.requireContext(), null);
                    return;
                }
        }
    }
}
