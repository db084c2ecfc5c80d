package app.login2;

import com.veltenix.gskonboard.model.ApiResponse;

public final class RegisterResponseHandler extends ma.h_2 implements la.l_2 {
    public final OtpVerifyFragment2 fragment;

    public RegisterResponseHandler(OtpVerifyFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ApiResponse response = (ApiResponse) o;
        ma.g_2.f(response, "it");
        // Status 1 completes through submitVerification. Any other status posts the server message
        // to the view model.
        if (response.getStatus() == 1) {
            this.fragment.submitVerification();
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }
        return ca.g_2.a;
    }
}
