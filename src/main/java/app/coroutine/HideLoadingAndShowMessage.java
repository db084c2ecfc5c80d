/*
 * Ends the Payments flow after a user-info refresh. It clears loading, then shows the response
 * message in an alert that finishes Payments with RESULT_OK.
 */
package app.coroutine;

import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.view.activity.Payments;

import app.navigation.AlertHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback handed to GetUserInfo. Its Boolean argument is unboxed and ignored, so a null argument
 * still throws NullPointerException.
 */
public final class HideLoadingAndShowMessage extends Lambda implements Function1 {
    public final Payments activity;
    public final ApiResponse response;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Loading is cleared before the alert is shown, so the spinner does not stay behind it.
        this.activity.getModel().loadingState.setValue(Boolean.FALSE);
        // The finish action is built from the same activity and response, so the message shown and
        // the message returned to the launcher are the same text.
        AlertHelper.showErrorAlert(this.activity, this.response.getMessage(), new FinishWithSuccessAction(this.activity, this.response));
        return Unit.INSTANCE;
    }

    public HideLoadingAndShowMessage(Payments payments, ApiResponse apiResponse) {
        super(1);
        this.activity = payments;
        this.response = apiResponse;
    }
}
