/*
 * Receives the loaded offer list for the cart screen. It stops the loading indicator and stores
 * the offers on the fragment. It then starts loading coupons for the current user in the view
 * model's coroutine scope and refreshes the cart without waiting for that load.
 */
package app.profile;

import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.model.User;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class OfferArrayHandler extends Lambda implements Function1 {
    public final CartFragment owner;

    public OfferArrayHandler(CartFragment cartFragment) {
        super(1);
        this.owner = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OfferArray planArray = (OfferArray) obj;
        Intrinsics.checkNotNullParameter(planArray, "planArray");
        this.owner.getViewModel().isLoading.setValue(Boolean.FALSE);
        this.owner.getClass();
        this.owner.offers = planArray;
        CartViewModel viewModel = this.owner.getViewModel();
        HashMap<String, String> snack = new HashMap<>();
        User user = viewModel.user;
        // A missing user still sends the user_id key, with a null value.
        snack.put("user_id", user != null ? user.getUser_id() : null);
        // The view model scope cancels the coupon load when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartCouponsLoader(snack, viewModel, null));
        this.owner.refreshCart();
        return Unit.INSTANCE;
    }
}
