package app.page;

import android.content.Intent;

import app.utils.CommonUtilsKt;
import ca.g_2;
import com.veltenix.gskonboard.model.CreateOrder;
import com.veltenix.gskonboard.view.activity.Payments;
import la.l_2;
import ma.h_2;

public final class PaymentLaunchCallback extends h_2 implements l_2 {
    public final PlanFragment activity;
    public final CreateOrder order;

    public PaymentLaunchCallback(PlanFragment planFragment, CreateOrder createOrder) {
        super(1);
        this.activity = planFragment;
        this.order = createOrder;
    }

    /**
     * Launches the payments screen with the serialized order as "data" and the received bytes as
     * "image".
     */
    @Override
    public final Object b(Object obj) {
        byte[] imageBytes = (byte[]) obj;
        Intent intent = new Intent(this.activity.V(), Payments.class);
        intent.putExtra("data", CommonUtilsKt.store.f(this.order));
        intent.putExtra("image", imageBytes);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the screen opens without a transition.
        intent.addFlags(65536);
        // The outcome comes back through the fragment's result launcher.
        this.activity.resultLauncher.a(intent);
        return g_2.a;
    }
}
