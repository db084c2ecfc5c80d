package app.login2;

import com.veltenix.gskonboard.model.ApiResponse;

import app.utils.CommonUtilsKt;

public final class ErrorToastHandler extends ma.h_2 implements la.l_2 {
    public final OtpVerifyFragment2 fragment;

    public ErrorToastHandler(OtpVerifyFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ApiResponse response = (ApiResponse) o;
        ma.g_2.f(response, "it");
        // Success only shows the message as a short toast. Failure sends it to the view model, and
        // nothing else changes.
        if (response.getStatus() == 1) {
            CommonUtilsKt.showShortToast(response.getMessage());
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return ca.g_2.a;
    }
}
