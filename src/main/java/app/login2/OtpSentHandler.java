package app.login2;

import android.os.Bundle;
import android.widget.EditText;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ApiResponse;

public final class OtpSentHandler extends ma.h_2 implements la.l_2 {
    public final LoginFragment fragment;

    public OtpSentHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ApiResponse response = (ApiResponse) o;
        ma.g_2.f(response, "it");
        // Status 1 opens OtpVerifyFragment2 with refer_code, user_id, email and mobile. Otherwise
        // the server message goes to the view model.
        if (response.getStatus() == 1) {
            ca.d[] pairs = new ca.d[4];
            // May be "". ReferralCodeApplyHandler treats an empty refer_code as no referral.
            String referCode = ((EditText) this.fragment.findViewCached(R.id.input_referral)).getText().toString();
            pairs[0] = new ca.d<>("refer_code", referCode);
            LoginFragment loginFragment = this.fragment;
            String userId = loginFragment.userId;
            // userId and email must already be set. A null one reaches ma.g_2.l, and then throw
            // null ends the call before navigation.
            if (userId == null) {
                ma.g_2.l("user_id");
                throw null;
            }
            pairs[1] = new ca.d<>("user_id", userId);
            String email = loginFragment.email;
            if (email == null) {
                ma.g_2.l("email");
                throw null;
            }
            pairs[2] = new ca.d<>("email", email);
            String mobile = ((EditText) loginFragment.findViewCached(R.id.input_mobile)).getText().toString();
            pairs[3] = new ca.d<>("mobile", mobile);
            Bundle bundle = t7.a_2.o(pairs);
            s0.d.e(this.fragment.V(), new OtpVerifyFragment2(), bundle);
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return ca.g_2.a;
    }
}
