/*
 * Marks the mobile number field on the edit-profile screen as complete or not as the user types,
 * reaching its views through EditProfileFragment's cached lookup. Only afterTextChanged does any
 * work.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltenix.gskonboard.R;

public final class MobileTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // A complete mobile number has 10 digits.
    @Override
    public final void afterTextChanged(Editable editable) {
        // This counts characters, not digits, so any 10 characters pass. A null editable counts as
        // length 0.
        if ((editable != null ? editable.length() : 0) == 10) {
            // Exactly 10 characters shows the check image and the selected background. 9 or 11
            // characters fall through to hiding the image and restoring the plain background, so
            // both views are reset on every edit.
            this.fragment.findViewByIdCached(R.id.phone_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_selected);
            return;
        }

        this.fragment.findViewByIdCached(R.id.phone_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_select);
    }

    public MobileTextWatcher(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
