/*
 * Resets the coupon code field to its normal dashed background after every text change, which
 * clears the error background set when an empty code is submitted. The before and during hooks do
 * nothing.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.veltenix.gskonboard.R;

public final class CouponTextWatcher implements TextWatcher {
    public final CartFragment fragment;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ((EditText) this.fragment.findCachedViewById(R.id.input_code)).setBackgroundResource(R.drawable.coupon_dash);
    }

    public CouponTextWatcher(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
