/*
 * Handles two cart-screen buttons, chosen by the mode given at construction. Mode 0 toggles the
 * coupon. If a discount is active it clears the applied coupon; otherwise it looks up the typed
 * code in the view model's coupon list and either applies the coupon or posts a toast message. Any
 * other mode starts payment: it builds an order from the selected plan and the fragment's computed
 * prices, then captures a screenshot whose bytes go to the payment screen.
 */
package app.profile;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogUtils;
import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.CouponItem;
import com.veltenix.gskonboard.model.CreateOrder;

public final class CouponPayClickListener implements View.OnClickListener {

    public final CartFragment owner;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                CartFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A positive discount means a coupon is already applied, so this press acts as
                // Remove; the coupon observer then resets the discount and the field.
                if (this$0.pCoupon > 0.0d) {
                    this$0.getViewModel().appliedCoupon.setValue(null);
                } else {
                    String coupon = ((EditText) this$0.findCachedViewById(R.id.input_code)).getText().toString();
                    // An empty code is rejected in place by focusing the field and showing the
                    // error background, which the text watcher replaces on the next edit.
                    if (coupon.length() == 0) {
                        ((EditText) this$0.findCachedViewById(R.id.input_code)).requestFocus();
                        ((EditText) this$0.findCachedViewById(R.id.input_code)).setBackgroundResource(R.drawable.edit_error);
                    } else {
                        CartViewModel viewModel = this$0.getViewModel();
                        CouponItem couponItem = null;
                        for (CouponItem couponItem1 : viewModel.coupons) {
                            // Matching ignores case; if several coupons share a name, the last one
                            // in the list is kept.
                            if (StringsKt.equals(coupon, couponItem1.getCoupon_name(), true)) {
                                couponItem = couponItem1;
                            }
                        }
                        if (couponItem == null) {
                            viewModel.toastMessage.setValue("Coupon code not exits");
                        } else if (Intrinsics.areEqual(viewModel.planName, couponItem.getPlan_name())) {
                            viewModel.appliedCoupon.setValue(couponItem);
                        } else {
                            viewModel.toastMessage.setValue(new StringBuilder("Not Applicable. Only for Plan ").append(couponItem.getPlan_name()).toString());
                        }
                    }
                }
                return;
            default:
                CartFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (CommonUtilsKt.isNetworkAvailable(this$02.requireContext())) {
                    // A zero or negative total is refused with an alert instead of creating an
                    // order.
                    if (this$02.pTotal > 0.0d) {
                        CreateOrder createOrder = new CreateOrder(this$02.getSelectedItem().getName(), Double.valueOf(this$02.getSelectedItem().getReguler()), Double.valueOf(this$02.getSelectedItem().getOffer()), Double.valueOf(this$02.getSelectedItem().getFinal()), Double.valueOf(this$02.pGst), Double.valueOf(this$02.pTotal), "", 0);
                        // Coupon fields are set only when a discount is active; otherwise the
                        // order keeps the empty code and the 0 passed to the constructor.
                        if (this$02.pCoupon > 0.0d) {
                            createOrder.setCoupon_code(((EditText) this$02.findCachedViewById(R.id.input_code)).getText().toString());
                            createOrder.setCoupon_price(this$02.pCoupon);
                        }
                        ((LinearLayout) this$02.findCachedViewById(R.id.paymentLay)).setEnabled(false);
                        this$02.getMainActivity().captureScreenshot(new PaymentLauncher(this$02, createOrder));
                        return;
                    }
                    AlertHelper.showAlert(this$02.requireContext(), "Invalid Amount", EmptyCallback.INSTANCE);
                    return;
                }
                // Without a network, the generic dialog is shown with no callback.
                DialogUtils.showDialog(this$02.requireContext(), null);
                return;
        }
    }

    public CouponPayClickListener(CartFragment cartFragment, int i) {
        this.mode = i;
        this.owner = cartFragment;
    }
}
