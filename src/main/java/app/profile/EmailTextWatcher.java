/*
 * Marks the email field valid or invalid after each change. When CommonUtilsKt.isValidEmail
 * accepts the text, the email check icon is shown with the selected background; otherwise the icon
 * is hidden and the plain background is restored.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltenix.gskonboard.R;

import app.utils.CommonUtilsKt;

public final class EmailTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", which is then checked like
        // any other string.
        boolean isValidEmail = CommonUtilsKt.isValidEmail(String.valueOf(editable));

        if (isValidEmail) {
            // The fragment disables the email field, so in practice this runs when populateFields
            // sets the stored email.
            this.fragment.findViewByIdCached(R.id.email_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_email).setBackgroundResource(R.drawable.edit_selected);
            return;
        }
        this.fragment.findViewByIdCached(R.id.email_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_email).setBackgroundResource(R.drawable.edit_select);
    }

    public EmailTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
