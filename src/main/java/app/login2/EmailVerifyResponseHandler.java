/*
 * Handles the ApiResponse from EmailVerifyFragment's verification request. It either returns a
 * result to the previous screen or routes the server message to the fragment's view model.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import com.veltenix.gskonboard.model.ApiResponse;

public final class EmailVerifyResponseHandler extends Lambda implements Function1 {
    public final EmailVerifyFragment fragment;

    public EmailVerifyResponseHandler(EmailVerifyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;
        // A null response throws here, before any navigation or message update.
        Intrinsics.checkNotNullParameter(response, "it");
        // Status 1 passes "email_verify" and an empty Bundle to AlertHelper.setResultAndGoBack. Any
        // other status sends the server message to the view model.
        if (response.getStatus() == 1) {
            app.navigation.AlertHelper.setResultAndGoBack(this.fragment.requireActivity(), "email_verify", new Bundle(0));
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }
        // Unit.INSTANCE is the Kotlin void result that the Function1 contract expects.
        return Unit.INSTANCE;
    }
}
