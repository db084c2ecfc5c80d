/*
 * Observes LiveData updates for the cart fragment, with the mode given at construction choosing
 * one of two behaviours. Mode 0 receives error alerts and either shows their message as a toast or
 * shows a dialog that backs out of the screen. Any other mode receives the applied coupon, or
 * null, and updates three things before prices are recalculated: the discount stored on the
 * fragment, the code field and the Apply/Remove button.
 */
package app.profile;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.CouponItem;
import com.veltenix.gskonboard.model.ErrorAlert;

import app.utils.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogUtils;

public final class CouponObserver implements Observer {
    public final int mode;
    public final CartFragment owner;

    public CouponObserver(CartFragment cartFragment, int i) {
        this.mode = i;
        this.owner = cartFragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.mode) {
            case 0:
                CartFragment this$0 = this.owner;
                ErrorAlert errorAlert = (ErrorAlert) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Status 0 gets only a toast; any other status shows a dialog whose callback pops
                // the screen.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else {
                    DialogUtils.showDialog(this$0.requireContext(), new BackPressAction(this$0));
                    return;
                }
            default:
                CartFragment this$02 = this.owner;
                CouponItem couponItem = (CouponItem) it;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null coupon means the coupon was cleared, so the discount resets to zero and
                // the field is unlocked and emptied for a new code.
                if (couponItem == null) {
                    this$02.pCoupon = 0.0d;
                    ((EditText) this$02.findCachedViewById(R.id.input_code)).setEnabled(true);
                    ((EditText) this$02.findCachedViewById(R.id.input_code)).setText("");
                    ((TextView) this$02.findCachedViewById(R.id.apply)).setText("Apply");
                    ((TextView) this$02.findCachedViewById(R.id.apply)).setBackgroundResource(R.drawable.apply_button);
                } else {
                    if (couponItem.getCoupon_type().equals("percent")) {
                        // Percent coupons scale the plan's final price: a final price of 1000 with
                        // an amount of 10 gives 1000 * 10 / 100 = 100. Other types use the amount
                        // as a flat discount.
                        this$02.pCoupon = this$02.getSelectedItem().getFinal() * couponItem.getCoupon_amount() / 100;
                    } else {
                        this$02.pCoupon = couponItem.getCoupon_amount();
                    }
                    ((EditText) this$02.findCachedViewById(R.id.input_code)).setEnabled(false);
                    ((EditText) this$02.findCachedViewById(R.id.input_code)).setText(couponItem.getCoupon_name());
                    ((TextView) this$02.findCachedViewById(R.id.apply)).setText("Remove");
                    ((TextView) this$02.findCachedViewById(R.id.apply)).setBackgroundResource(R.drawable.remove_button);
                }
                // Runs on both branches, so the totals follow whichever discount was just set.
                this$02.updatePricing();
                return;
        }
    }
}
