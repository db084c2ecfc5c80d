package app.coroutine;

import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.view.activity.Payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes Payments with result 0, the value of Activity.RESULT_CANCELED, and the response
 * message. It is used when an order fails.
 */
public final class FinishWithFailureAction extends Lambda implements Function0 {
    public final Payments activity;
    public final ApiResponse response;

    @Override
    public final Object invoke() {
        this.activity.finishWithResult(0, this.response.getMessage());
        return Unit.INSTANCE;
    }

    public FinishWithFailureAction(Payments payments, ApiResponse apiResponse) {
        super(0);
        this.activity = payments;
        this.response = apiResponse;
    }
}
