package app.login2;

import com.veltenix.gskonboard.model.ErrorAlert;

import app.utils.CommonUtilsKt;

/**
 * Type 0 observes ErrorAlert values. Any other type observes a Boolean loading flag.
 */
public final class ErrorOrToggleObserver
        implements androidx.lifecycle.t_2 {
    public final int type;
    public final LoginFragment fragment;

    public ErrorOrToggleObserver(LoginFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void j(Object obj) {
        switch (type) {
            case 0: {
                androidx.fragment.app.n host = this.fragment;
                ErrorAlert alert = (ErrorAlert) obj;
                ma.g_2.f(host, "this$0");
                int statusIsZero;
                // Status 0 shows the alert message as a short toast. Any other status calls
                // q5.a_2.P with host.X() and null, the same call made when offline.
                if (alert.getStatus() == 0) {
                    statusIsZero = 1;
                } else {
                    statusIsZero = 0;
                }

                if (statusIsZero != 0) {
                    CommonUtilsKt.showShortToast(alert.getMessage());
                } else {
                    q5.a_2.P(host.X(), null);
                }

                return;
            }
            default: {
                androidx.fragment.app.n host = this.fragment;
                Boolean isLoading = (Boolean) obj;
                ma.g_2.f(host, "this$0");
                androidx.fragment.app.t_2 activity = host.V();
                // Passes the flag unchanged, including null, with the fragment's activity.
                s0.d.E(activity, isLoading);
                return;
            }
        }
    }
}
