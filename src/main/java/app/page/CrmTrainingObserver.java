/*
 * Turns CrmTrainingFragment's LiveData updates into UI. The fragment registers two instances, kind
 * 0 on loadingData and kind 1 on alertData. Each time a value arrives, onChanged picks its branch
 * from kind: the first sets the swipe spinner and the second reports the error.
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
 * One observer shape for two streams of CrmTrainingFragment. Kind 0 expects Boolean values and any
 * other kind expects ErrorAlert values. The value is cast without a check, so kind must match the
 * stream it observes.
 */
public final class CrmTrainingObserver implements Observer {
    public final int kind;
    public final CrmTrainingFragment owner;

    public CrmTrainingObserver(CrmTrainingFragment crmTrainingFragment, int i) {
        this.kind = i;
        this.owner = crmTrainingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        CrmTrainingFragment crmTrainingFragment = this.owner;
        switch (i) {
            case 0:
                // Unboxing throws a NullPointerException if the stream ever emits null.
                Boolean bool = (Boolean) obj;
                // findCachedView returns null when there is no view. Because the observer uses the
                // view lifecycle, this runs only while the view exists.
                Intrinsics.checkNotNullParameter(crmTrainingFragment, "this$0");
                ((SwipeRefreshLayout) crmTrainingFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
                return;
            default:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(crmTrainingFragment, "this$0");
                // Status 0 shows the alert's own message as a toast. Any other status opens the
                // generic error dialog, and the message is dropped.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else {
                    // requireContext throws if the fragment is detached when the alert arrives.
                    DialogUtils.showErrorDialog(crmTrainingFragment.requireContext(), null);
                    return;
                }
        }
    }
}
