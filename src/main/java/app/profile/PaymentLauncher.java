/*
 * Callback for the screenshot taken before payment. It serializes the order to JSON with Gson and
 * packs it, with the screenshot bytes, into an intent for the payment activity. It launches that
 * intent through the fragment's result launcher, so the fragment receives the outcome.
 */
package app.profile;

import android.content.Intent;

import com.veltenix.gskonboard.model.CreateOrder;
import com.veltenix.gskonboard.view.activity.Payments;

import app.utils.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLauncher extends Lambda implements Function1 {
    public final CreateOrder order;
    public final CartFragment owner;

    public PaymentLauncher(CartFragment cartFragment, CreateOrder createOrder) {
        super(1);
        this.owner = cartFragment;
        this.order = createOrder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte[] it = (byte[]) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent(this.owner.requireActivity(), Payments.class);
        String json = CommonUtilsKt.gson.toJson(this.order);
        intent.putExtra("data", json);
        intent.putExtra("image", it);
        // The payment screen opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.owner.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
