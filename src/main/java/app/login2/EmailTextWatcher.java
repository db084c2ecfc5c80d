/*
 * Marks GoogleLoginFragment's email field as valid or not while the user types. After each edit it
 * checks the text with isValidEmail: a match shows the check icon and the selected background, and
 * a miss hides the icon and restores the plain background.
 */
package app.login2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veltenix.gskonboard.R;

import app.utils.CommonUtilsKt;

public final class EmailTextWatcher
        implements TextWatcher {
    public final GoogleLoginFragment fragment;

    public EmailTextWatcher(GoogleLoginFragment fragment) {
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
        // String.valueOf turns a null Editable into the text "null", which then goes through the
        // same validity check.
        if (CommonUtilsKt.isValidEmail(String.valueOf(editable))) {
            this.fragment.findViewCached(R.id.email_img).setVisibility(View.VISIBLE);
            this.fragment.findViewCached(R.id.input_email).setBackgroundResource(R.drawable.edit_selected);
        } else {
            this.fragment.findViewCached(R.id.email_img).setVisibility(View.GONE);
            this.fragment.findViewCached(R.id.input_email).setBackgroundResource(R.drawable.edit_select);
        }
    }
}
