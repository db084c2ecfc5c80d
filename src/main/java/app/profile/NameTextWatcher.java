/*
 * Toggles the name field's check icon and background according to whether the field holds any
 * text. It runs after every user edit and after the value populateFields sets.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltenix.gskonboard.R;

public final class NameTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;

        // Null is read as length 0, so it takes the empty branch.
        if (editable != null) {
            i = editable.length();
        } else {
            i = 0;
        }
        // GONE also frees the icon's layout space.
        if (i > 0) {
            // A single character is enough. There is no minimum length and no trimming, so a lone
            // space counts as filled.
            this.fragment.findViewByIdCached(R.id.name_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_name).setBackgroundResource(R.drawable.edit_selected);
            return;
        }
        // Only an empty field reaches here. The icon and the plain background always change
        // together.
        this.fragment.findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_name).setBackgroundResource(R.drawable.edit_select);
    }

    public NameTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
