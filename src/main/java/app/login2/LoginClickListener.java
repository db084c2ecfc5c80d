/*
 * One listener class serves two buttons of the login page. The int fixed at construction picks
 * which branch onClick runs, and the fragment supplies every view read or changed through
 * findViewCached. The submit branch checks the network, then the mobile length, then the referral
 * state, and asks the fragment's view model to send an OTP only when all three pass. The reset
 * branch puts the referral widgets back into their unverified state. In that state, the submit
 * branch blocks any non-empty code.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltenix.gskonboard.R;

import app.utils.CommonUtilsKt;

/**
 * Type 0 submits the mobile number. Any other type resets the referral field.
 */
public final class LoginClickListener
        implements android.view.View.OnClickListener {
    /**
     * Read on every click and never changed after construction.
     */
    public final int type;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                // checkNotNullParameter throws if the fragment field is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // preventDoubleClick runs before every check, so a click rejected for network,
                // length or referral still goes through it.
                CommonUtilsKt.preventDoubleClick(view);
                // Offline skips all validation and calls DialogUtils.showNoInternetDialog.
                if (CommonUtilsKt.isNetworkAvailable(loginFragment.requireContext())) {
                    // The mobile number must be exactly 10 characters, matching MobileTextWatcher.
                    // Other lengths get the error background and focus.
                    if (((EditText) loginFragment.findViewCached(R.id.input_mobile)).getText().toString().length() != 10) {
                        loginFragment.findViewCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_error);
                        loginFragment.findViewCached(R.id.input_mobile).requestFocus();
                    } else {
                        int length;
                        CharSequence referralText = ((EditText) loginFragment.findViewCached(R.id.input_referral)).getText();
                        Intrinsics.checkNotNullExpressionValue(referralText, "input_referral.text");
                        length = referralText.length();
                        // Collapses the length to a 0 or 1 flag. For example, "AB12" gives 4 and
                        // so 1, and an empty field gives 0, which lets submission skip the
                        // verifyReferral check.
                        if (length > 0) {
                            length = 1;
                        } else {
                            length = 0;
                        }

                        // verifyReferral is still visible until ReferralVerifyHandler accepts the
                        // code. A typed but unverified code therefore blocks submission. An empty
                        // referral is allowed.
                        if (length != 0 && loginFragment.findViewCached(R.id.verifyReferral).getVisibility() == View.VISIBLE) {
                            ((EditText) loginFragment.findViewCached(R.id.input_referral)).setError("Enter Valid Referral Code");
                            loginFragment.findViewCached(R.id.input_referral).requestFocus();
                        } else {
                            // The keyboard is hidden only on the path that sends the request; both
                            // error paths leave it as it is.
                            CommonUtilsKt.hideKeyboard(loginFragment.requireActivity());

                            // getString returns null when the arguments lack "user_id".
                            Bundle arguments = loginFragment.requireArguments();
                            // The text is sent as typed, with no trimming, after its length was
                            // checked to be exactly 10 above.
                            String mobile = ((EditText) loginFragment.findViewCached(R.id.input_mobile)).getText().toString();
                            // OtpSentHandler handles the response.
                            loginFragment.getViewModel().loginUser(mobile, "send", null, arguments.getString("user_id"), new OtpSentHandler(loginFragment));
                        }
                    }
                } else {
                    app.dialog.DialogUtils.showNoInternetDialog(loginFragment.requireContext(), null);
                }
                // Without this break the submit branch would fall through into the referral reset.
                break;
            default:
                // Reverses what ReferralVerifyHandler does on success: re-enables input, shows
                // verifyReferral, hides cancel and status, and clears the code.
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The steps below end with an emptied code field. The submit branch accepts an
                // empty field even though verifyReferral is visible again.
                fragment.findViewCached(R.id.input_referral).setEnabled(true);
                fragment.findViewCached(R.id.verifyReferral).setVisibility(View.VISIBLE);
                fragment.findViewCached(R.id.cancelReferral).setVisibility(View.GONE);
                fragment.findViewCached(R.id.referral_status).setVisibility(View.GONE);
                ((TextView) fragment.findViewCached(R.id.referral_status)).setText("Enter Referral Code");
                ((EditText) fragment.findViewCached(R.id.input_referral)).setText("");
                break;
        }
    }
}
