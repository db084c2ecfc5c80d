/*
 * Handles the ApiResponse that LoginFragment receives after requesting an OTP. On success it reads
 * the referral code and mobile number from the screen's inputs and takes the user_id and email the
 * fragment already holds. It packs these four values into a Bundle and opens OtpVerifyFragment
 * with it.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.widget.EditText;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ApiResponse;

import androidx.core.os.BundleKt;

public final class OtpSentHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public OtpSentHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;
        Intrinsics.checkNotNullParameter(response, "it");
        // Status 1 opens OtpVerifyFragment with refer_code, user_id, email and mobile. Otherwise
        // the server message goes to the view model.
        if (response.getStatus() == 1) {
            Pair[] pairs = new Pair[4];
            // The field is read when the reply arrives, not when the request was sent, so it
            // carries whatever the input holds at that moment; an empty field gives "".
            String referCode = ((EditText) this.fragment.findViewCached(R.id.input_referral)).getText().toString();
            pairs[0] = new Pair<>("refer_code", referCode);
            LoginFragment loginFragment = this.fragment;
            String userId = loginFragment.userId;
            // userId and email must already be set. A null one reaches Intrinsics.l, and then throw
            // null ends the call before navigation.
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user_id");
                throw null;
            }
            pairs[1] = new Pair<>("user_id", userId);
            String email = loginFragment.email;
            if (email == null) {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
            pairs[2] = new Pair<>("email", email);
            String mobile = ((EditText) loginFragment.findViewCached(R.id.input_mobile)).getText().toString();
            pairs[3] = new Pair<>("mobile", mobile);
            // bundleOf stores each Pair under its key. For example, the Bundle maps "mobile" to
            // the typed text and "refer_code" to the referral text.
            Bundle bundle = BundleKt.bundleOf(pairs);
            // A new OtpVerifyFragment is created on every success, so each successful response
            // opens a fresh screen instance.
            app.navigation.AlertHelper.openFragment(this.fragment.requireActivity(), new OtpVerifyFragment(), bundle);
        } else {
            this.fragment.getViewModel().setMessage(response.getMessage());
        }

        return Unit.INSTANCE;
    }
}
