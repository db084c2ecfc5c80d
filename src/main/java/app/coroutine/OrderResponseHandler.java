/*
 * Handles the result of placing a payment order on the Payments screen. A status of 1 clears the
 * saved plan name, logs a job or business payment event depending on the current plan, turns the
 * loading state on and launches a coroutine in the view model's scope that fetches user info. Any
 * other status turns loading off, logs an order-failed event and shows a non-cancelable alert
 * whose close view and dismissal both run a failure action. The dialog slot shared through
 * AlertHelper is read and replaced, so a still-showing earlier alert is dismissed first.
 */
package app.coroutine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.view.activity.Payments;

import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class OrderResponseHandler extends Lambda implements Function1 {
    /**
     * Activity whose model, analytics instance and chosen plan name this handler reads; set once
     * in the constructor.
     */
    public final Payments payments;

    /**
     * Called with the order response; a null argument fails the parameter check before any state
     * changes.
     */
    @Override
    public final Object invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "order");
        // Only status 1 counts as success; 0 and every other value take the failure branch.
        if (apiResponse.getStatus() == 1) {
            // The saved plan name is cleared before planName is checked, so storage is already
            // emptied even when that check throws.
            this.payments.getModel().storage.save("PLAN_NAME", "");
            String[] planTypes = {"D", "E"};
            String planName = this.payments.planName;
            if (planName != null) {
                // Plans D and E are logged as job payments, all others as business payments
                if (ArraysKt.contains(planTypes, planName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("event_name", "payment");
                    FirebaseAnalytics analytics = this.payments.firebaseAnalytics;
                    // A null analytics field means it was never set, which throws
                    // UninitializedPropertyAccessException instead of logging.
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("job_pay", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("event_name", "payment");
                    FirebaseAnalytics analytics = this.payments.firebaseAnalytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    analytics.logEvent("business_pay", bundle);
                }
                // Loading is switched on here and set on again through the model reference just
                // below; both writes store the same value.
                this.payments.getModel().loadingState.setValue(true);
                OnboardingViewModel model = this.payments.getModel();
                // Built from the activity and this response and handed to GetUserInfo as its
                // callback.
                HideLoadingAndShowMessage onUserInfo = new HideLoadingAndShowMessage(this.payments, apiResponse);
                model.loadingState.setValue(true);
                // GetUserInfo receives onUserInfo, which clears the loading state set just above.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUserInfo(model, onUserInfo));
            } else {
                // A null planName throws, so no analytics event is logged and no user-info fetch
                // starts.
                Intrinsics.throwUninitializedPropertyAccessException("planName");
                throw null;
            }
        } else {
            // Failure turns loading off at once, since no follow-up request runs on this branch.
            this.payments.getModel().loadingState.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putString("event_name", "order_failed");
            FirebaseAnalytics analytics = this.payments.firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent("order_failed", bundle);
            String message = apiResponse.getMessage();
            // The same action is wired to both the close view and the dialog's dismissal below.
            FinishWithFailureAction onClose = new FinishWithFailureAction(this.payments, apiResponse);
            // Replace any alert still on screen with the failed-payment alert
            Dialog previous = AlertHelper.currentDialog;
            // Dismissing the old dialog also runs any dismiss listener it was given.
            if (previous != null && previous.isShowing()) {
                AlertHelper.currentDialog.dismiss();
            }
            (AlertHelper.currentDialog = CommonUtilsKt.createDialog(this.payments, com.veltenix.gskonboard.R.layout.menu_alert)).setCancelable(false);
            // Each view lookup is null-guarded, so a layout lacking one of these ids leaves that
            // part unset instead of failing.
            Dialog dialog = AlertHelper.currentDialog;
            TextView messageView = dialog != null ? (TextView) dialog.findViewById(com.veltenix.gskonboard.R.id.msg) : null;
            dialog = AlertHelper.currentDialog;
            View closeView = dialog != null ? (ImageView) dialog.findViewById(com.veltenix.gskonboard.R.id.close) : null;
            dialog = AlertHelper.currentDialog;
            // The icon is set only if the layout holds a view with that id.
            ImageView imageView = dialog != null ? (ImageView) dialog.findViewById(com.razorpay.R.id.image) : null;
            if (imageView != null) {
                imageView.setImageResource(com.veltenix.gskonboard.R.drawable.failed_payment);
            }
            if (messageView != null) {
                messageView.setText(CommonUtilsKt.formatMessage(message));
            }
            if (closeView != null) {
                closeView.setOnClickListener(new ActionClickListener(onClose, 1));
            }
            dialog = AlertHelper.currentDialog;
            // With setCancelable(false), back press and outside touches cannot dismiss the dialog,
            // so this listener fires only on dismissal in code, such as a later alert replacing
            // it.
            if (dialog != null) {
                dialog.setOnDismissListener(new DismissListener(onClose, 1));
            }
            dialog = AlertHelper.currentDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        // Returns Unit on both branches; on success the user-info fetch continues in the launched
        // coroutine.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches invoke taking a single response.
     */
    public OrderResponseHandler(Payments payments) {
        super(1);
        this.payments = payments;
    }
}
