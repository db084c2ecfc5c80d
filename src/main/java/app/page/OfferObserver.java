package app.page;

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

/**
 * Kind 0 expects Boolean loading values and any other kind expects ErrorAlert values. The cast is
 * unchecked, so kind must match the stream it observes.
 */
public final class OfferObserver implements Observer {
    public final int kind;
    public final OffersFragment owner;

    public OfferObserver(OffersFragment offersFragment, int i) {
        this.kind = i;
        this.owner = offersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        OffersFragment offersFragment = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int refreshState = OffersFragment.INITIAL_STATE;
                ma.g_2.f(offersFragment, "this$0");
                ((SwipeRefreshLayout) offersFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
                // Loading drives both the pull-to-refresh spinner and the activity-wide loading
                // state set through AlertHelper.
                AlertHelper.setLoading(offersFragment.V(), bool);
                return;
            default:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int alertState = OffersFragment.INITIAL_STATE;
                ma.g_2.f(offersFragment, "this$0");
                // Status 0 shows the alert's message in a snackbar on mainLayout. Any other status
                // opens the generic error dialog and ignores the message.
                if (errorAlert.getStatus() == 0) {
                    LinearLayout linearLayout = (LinearLayout) offersFragment.findCachedView(R.id.mainLayout);
                    ma.g_2.e(linearLayout, "mainLayout");
                    String messageStr = errorAlert.getMessage();
                    ma.g_2.f(messageStr, "msg");
                    String tag = CommonUtilsKt.deviceInfo;
                    try {
                        Snackbar snackbar = Snackbar.i(linearLayout, messageStr);
                        View snackbarView = snackbar.c;
                        ma.g_2.e(snackbarView, "snackbar.view");
                        snackbarView.setBackgroundColor(Color.parseColor("#1562B6"));
                        snackbar.j();
                    } catch (Exception unused) {
                        CommonUtilsKt.showShortToast(messageStr);
                    }
                } else {
                    DialogUtils.showErrorDialog(offersFragment.X(), null);
                }
        }
    }
}
