/*
 * Acts as the last callback of the referral-update chain for OtpVerifyFragment. Status 1 calls
 * submitVerification, and any other status puts the server message on the view model.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.ApiResponse;

public final class RegisterResponseHandler extends Lambda implements Function1 {
    public final OtpVerifyFragment fragment;

    public RegisterResponseHandler(OtpVerifyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;
        // A null response throws here, so submitVerification is not reached.
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.getStatus() == 1) {
            this.fragment.submitVerification();
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }
        return Unit.INSTANCE;
    }
}
