/*
 * Gives live feedback on the state field of EditProfileFragment. After each change, non-empty text
 * shows the state check icon with the selected background, and empty text hides the icon and
 * restores the plain background.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.veltenix.gskonboard.R;

public final class StateTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;

        // A null Editable is treated as length 0 and takes the empty branch.
        if (editable != null) {
            i = editable.length();
        } else {
            i = 0;
        }
        if (i > 0) {
            // The fragment disables the state field, so this runs when code sets the text, such as
            // populateFields or PincodeLookupWatcher clearing it.
            this.fragment.findViewByIdCached(R.id.state_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_state).setBackgroundResource(R.drawable.edit_selected);
            return;
        }
        // Only an empty field reaches here. The icon and the background revert together.
        this.fragment.findViewByIdCached(R.id.state_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_state).setBackgroundResource(R.drawable.edit_select);
    }

    public StateTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
