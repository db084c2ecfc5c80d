/*
 * Marks LoginFragment's mobile field as complete while the user types. After each edit it shows
 * the check icon and the selected background only when the text is exactly 10 characters;
 * otherwise it hides the icon and uses the plain background.
 */
package app.login2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veltenix.gskonboard.R;

public final class MobileTextWatcher
        implements TextWatcher {
    public final LoginFragment fragment;

    public MobileTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length;

        // This counts characters, not digits, and length serves as a 1/0 flag. A 9- or
        // 11-character entry takes the else branch, and so does a null Editable.
        if (editable != null && editable.length() == 10) {
            length = 1;
        } else {
            length = 0;
        }

        if (length != 0) {
            this.fragment.findViewCached(R.id.mobile_img).setVisibility(View.VISIBLE);
            this.fragment.findViewCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_selected);
        } else {
            this.fragment.findViewCached(R.id.mobile_img).setVisibility(View.GONE);
            this.fragment.findViewCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_select);
        }
    }
}
