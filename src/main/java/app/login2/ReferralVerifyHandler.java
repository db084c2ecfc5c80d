package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ApiResponse;

public final class ReferralVerifyHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public ReferralVerifyHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The catch only rethrows, so any exception from this block, checked or not, leaves b
        // unwrapped.
        try {
            ApiResponse response = (ApiResponse) o;
            Intrinsics.checkNotNullParameter(response, "it");

            // Status 1 locks the input and swaps verifyReferral for cancelReferral. The status
            // reads as the entered code plus the code_verified text from getJson.
            // LoginClickListener's reset undoes all of this.
            if (response.getStatus() == 1) {
                this.fragment.findViewCached(R.id.input_referral).setEnabled(false);
                this.fragment.findViewCached(R.id.verifyReferral).setVisibility(View.GONE);
                this.fragment.findViewCached(R.id.cancelReferral).setVisibility(View.VISIBLE);
                this.fragment.findViewCached(R.id.referral_status).setVisibility(View.VISIBLE);
                ((TextView) this.fragment.findViewCached(R.id.referral_status))
                        .setText(((EditText) this.fragment.findViewCached(R.id.input_referral)).getText() + " "
                        + this.fragment.getJson().getString("code_verified"));
            } else {
                // On failure the message goes to AlertHelper.showMessageDialog with the no-op ReferralAlertNoOp.
                app.navigation.AlertHelper.showMessageDialog(this.fragment.requireContext(), response.getMessage(), ReferralAlertNoOp.INSTANCE);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails and the original exception is thrown as
        // is.
        throw (T) thrown;
    }
}
