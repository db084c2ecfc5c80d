/*
 * Handles an ApiResponse for OtpVerifyFragment and decides whether a referral code must be applied
 * before verification is submitted. When it must, it starts ReferCodeJobKt.updateReferCode with a
 * RegisterResponseHandler as the next callback. The chain therefore runs from this response
 * through an optional referral update to submitVerification. Any failed step puts its server
 * message on the view model.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.ApiResponse;

import app.login.LoginModel;
import app.login.ReferCodeJobKt;

public final class ReferralCodeApplyHandler extends Lambda implements Function1 {
    public final OtpVerifyFragment fragment;

    public ReferralCodeApplyHandler(OtpVerifyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;
        Intrinsics.checkNotNullParameter(response, "it");

        // After status 1, an empty refer_code calls submitVerification at once. A non-empty one
        // runs updateReferCode first, and RegisterResponseHandler submits only if that job also
        // reports status 1.
        if (response.getStatus() == 1) {
            String referCode = this.fragment.referCode;
            // refer_code and user_id must be set. A null one reaches Intrinsics.l, and then throw
            // null.
            if (referCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refer_code");
                throw null;
            } else {
                // This holds 1 when the code is empty. For example, "" gives 1 and an immediate
                // submit, while "AB12" gives 0 and the update path.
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
                    OtpVerifyFragment fragment = this.fragment;
                    // The field is read again into new locals, and these checked values are the
                    // ones passed to updateReferCode.
                    String referral = fragment.referCode;
                    if (referral == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("refer_code");
                        throw null;
                    } else {
                        String userId = fragment.userId;
                        if (userId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("user_id");
                            throw null;
                        } else {
                            RegisterResponseHandler callback = new RegisterResponseHandler(fragment);
                            // Loading is set to true before the job starts, so anything observing
                            // loading sees the update in progress.
                            loginModel.loading.setValue(Boolean.TRUE);
                            // The arguments go in the order userId, then referral, and the job's
                            // ApiResponse is delivered to the RegisterResponseHandler.
                            ReferCodeJobKt.updateReferCode(loginModel, userId, referral, callback);
                        }
                    }
                }
            }
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return Unit.INSTANCE;
    }
}
