/*
 * Handles an ApiResponse for OtpVerifyFragment. Status 1 shows the server message as a short
 * toast, and any other status passes the message to the fragment's view model.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.ApiResponse;

import app.utils.CommonUtilsKt;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final OtpVerifyFragment fragment;

    public ErrorToastHandler(OtpVerifyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;
        // A null response throws here, before either branch runs.
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.getStatus() == 1) {
            CommonUtilsKt.showShortToast(response.getMessage());
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return Unit.INSTANCE;
    }
}
