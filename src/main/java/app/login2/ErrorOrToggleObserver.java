/*
 * Serves as one LiveData observer class with two roles on LoginFragment, chosen by the type given
 * at construction. Type 0 receives ErrorAlert values and shows either a toast or the no-internet
 * dialog. Any other type receives Boolean loading flags and toggles the activity's progress
 * indicator.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

import com.veltenix.gskonboard.model.ErrorAlert;

import app.utils.CommonUtilsKt;

public final class ErrorOrToggleObserver
        implements androidx.lifecycle.Observer {
    /**
     * 0 selects the ErrorAlert branch and every other value selects the loading branch, so the
     * observed LiveData must carry the matching type or the cast throws ClassCastException.
     */
    public final int type;
    public final LoginFragment fragment;

    public ErrorOrToggleObserver(LoginFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                androidx.fragment.app.Fragment host = this.fragment;
                ErrorAlert alert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int statusIsZero;
                // Status 0 shows the alert message as a short toast. Any other status calls
                // DialogUtils.showNoInternetDialog with host.requireContext() and null, the same call made when offline.
                if (alert.getStatus() == 0) {
                    statusIsZero = 1;
                } else {
                    statusIsZero = 0;
                }

                if (statusIsZero != 0) {
                    CommonUtilsKt.showShortToast(alert.getMessage());
                } else {
                    app.dialog.DialogUtils.showNoInternetDialog(host.requireContext(), null);
                }

                return;
            }
            default: {
                androidx.fragment.app.Fragment host = this.fragment;
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a loading event that arrives after detach fails here.
                androidx.fragment.app.FragmentActivity activity = host.requireActivity();
                app.navigation.AlertHelper.toggleProgress(activity, isLoading);
                return;
            }
        }
    }
}
