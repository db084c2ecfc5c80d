/*
 * Observes two streams of page.OfferFragment with one class, choosing the behaviour by the kind
 * passed at construction. Kind 0 takes Boolean loading states, mirrors them in the swipe-refresh
 * spinner and passes them to AlertHelper.setLoading for the activity. Any other kind takes
 * ErrorAlert values, cast without a check. Status 0 shows the alert's message in a snackbar on the
 * main layout, and every other status shows a generic error dialog.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.DialogUtils;
import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

public final class OfferObserver implements Observer {
    public final int kind;
    public final page.OfferFragment owner;

    public OfferObserver(page.OfferFragment offersFragment, int i) {
        this.kind = i;
        this.owner = offersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        page.OfferFragment offersFragment = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(offersFragment, "this$0");
                ((SwipeRefreshLayout) offersFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
                AlertHelper.setLoading(offersFragment.requireActivity(), bool);
                return;
            default:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(offersFragment, "this$0");
                if (errorAlert.getStatus() == 0) {
                    LinearLayout linearLayout = (LinearLayout) offersFragment.findCachedView(R.id.mainLayout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout");
                    String messageStr = errorAlert.getMessage();
                    Intrinsics.checkNotNullParameter(messageStr, "msg");
                    String tag = CommonUtilsKt.deviceInfo;
                    // If building or showing the snackbar throws any exception, the same message
                    // is shown as a short toast, so the user still sees it.
                    try {
                        Snackbar snackbar = Snackbar.make(linearLayout, messageStr, Snackbar.LENGTH_SHORT);
                        View snackbarView = snackbar.getView();
                        Intrinsics.checkNotNullExpressionValue(snackbarView, "snackbar.view");
                        snackbarView.setBackgroundColor(Color.parseColor("#1562B6"));
                        snackbar.show();
                    } catch (Exception unused) {
                        CommonUtilsKt.showShortToast(messageStr);
                    }
                } else {
                    // The alert's message is not used on this path.
                    DialogUtils.showErrorDialog(offersFragment.requireContext(), null);
                }
        }
    }
}
