/*
 * Shows the pincode check icon and selected background only while the field holds exactly six
 * characters, and reverts both for any other length after each change.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltenix.gskonboard.R;

public final class PincodeTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;

        // A null Editable counts as length 0.
        if (editable != null) {
            i = editable.length();
        } else {
            i = 0;
        }
        // The length must be exact: 5 or 7 characters both take the else branch. This matches the
        // six-character rule PincodeLookupWatcher uses to start a lookup.
        if (i == 6) {
            this.fragment.findViewByIdCached(R.id.pin_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_pincode).setBackgroundResource(R.drawable.edit_selected);
            return;
        }
        this.fragment.findViewByIdCached(R.id.pin_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_pincode).setBackgroundResource(R.drawable.edit_select);
    }

    public PincodeTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
