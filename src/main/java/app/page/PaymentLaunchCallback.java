/*
 * Opens the payments screen once image bytes arrive. The chosen order travels as JSON under "data"
 * and the bytes under "image". The intent goes through the plan fragment's result launcher, so the
 * outcome returns to that fragment.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.model.CreateOrder;
import com.veltenix.gskonboard.view.activity.Payments;

public final class PaymentLaunchCallback extends Lambda implements Function1 {
    public final PlanDetailFragment activity;
    public final CreateOrder order;

    public PaymentLaunchCallback(PlanDetailFragment planFragment, CreateOrder createOrder) {
        super(1);
        this.activity = planFragment;
        this.order = createOrder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] imageBytes = (byte[]) obj;
        // requireActivity throws if the fragment is no longer attached when the bytes arrive.
        Intent intent = new Intent(this.activity.requireActivity(), Payments.class);
        intent.putExtra("data", CommonUtilsKt.gson.toJson(this.order));
        intent.putExtra("image", imageBytes);
        // The screen opens without a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
