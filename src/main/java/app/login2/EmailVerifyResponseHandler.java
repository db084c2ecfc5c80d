package app.login2;

import android.os.Bundle;

import com.veltenix.gskonboard.model.ApiResponse;

public final class EmailVerifyResponseHandler extends ma.h_2 implements la.l_2 {
    public final EmailVerifyFragment fragment;

    public EmailVerifyResponseHandler(EmailVerifyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ApiResponse response = (ApiResponse) o;
        ma.g_2.f(response, "it");
        // Status 1 passes "email_verify" and an empty Bundle to s0.d.z. Any other status sends the
        // server message to the view model.
        if (response.getStatus() == 1) {
            s0.d.z(this.fragment.V(), "email_verify", new Bundle(0));
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }
        return ca.g_2.a;
    }
}
