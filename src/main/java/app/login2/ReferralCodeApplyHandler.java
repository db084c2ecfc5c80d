package app.login2;

import com.veltenix.gskonboard.model.ApiResponse;

import app.login.LoginModel;
import app.login.ReferCodeJob;

public final class ReferralCodeApplyHandler extends ma.h_2 implements la.l_2 {
    public final OtpVerifyFragment2 fragment;

    public ReferralCodeApplyHandler(OtpVerifyFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        ApiResponse response = (ApiResponse) o;
        ma.g_2.f(response, "it");

        // After status 1, an empty refer_code calls submitVerification at once. A non-empty one
        // runs ReferCodeJob first, and RegisterResponseHandler submits only if that job also
        // reports status 1.
        if (response.getStatus() == 1) {
            String referCode = this.fragment.referCode;
            // refer_code and user_id must be set. A null one reaches ma.g_2.l, and then throw
            // null.
            if (referCode == null) {
                ma.g_2.l("refer_code");
                throw null;
            } else {
                int referralCode;
                if (referCode.length() == 0) {
                    referralCode = 1;
                } else {
                    referralCode = 0;
                }

                if (referralCode != 0) {
                    this.fragment.submitVerification();
                } else {
                    LoginModel loginModel = this.fragment.getViewModel();
                    OtpVerifyFragment2 fragment = this.fragment;
                    String referral = fragment.referCode;
                    if (referral == null) {
                        ma.g_2.l("refer_code");
                        throw null;
                    } else {
                        String userId = fragment.userId;
                        if (userId == null) {
                            ma.g_2.l("user_id");
                            throw null;
                        } else {
                            RegisterResponseHandler callback = new RegisterResponseHandler(fragment);
                            // loading is set true before the job is launched.
                            loginModel.loading.j(Boolean.TRUE);
                            t7.a_2.C(t7.a_2.y(loginModel), null, new ReferCodeJob(referral, userId, loginModel, callback, null), 3);
                        }
                    }
                }
            }
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return ca.g_2.a;
    }
}
