/*
 * Wraps the failed-order finish as a deferred no-argument function, so an alert can run it after
 * the user has seen the message.
 */
package app.coroutine;

import android.app.Activity;

import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.view.activity.Payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes Payments with Activity.RESULT_CANCELED and the response message. It is used when an
 * order fails.
 */
public final class FinishWithFailureAction extends Lambda implements Function0 {
    public final Payments activity;
    public final ApiResponse response;

    @Override
    public final Object invoke() {
        // The message is read when this runs, not when the action is built; whatever launched
        // Payments receives the cancel code together with it.
        this.activity.finishWithResult(Activity.RESULT_CANCELED, this.response.getMessage());
        return Unit.INSTANCE;
    }

    public FinishWithFailureAction(Payments payments, ApiResponse apiResponse) {
        super(0);
        this.activity = payments;
        this.response = apiResponse;
    }
}
