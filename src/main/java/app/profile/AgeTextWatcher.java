/*
 * Reacts to edits in the age field of EditProfileFragment and reaches its views through the
 * fragment's cached view lookup. Only afterTextChanged does any work; the other two callbacks are
 * empty.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veltenix.gskonboard.R;

public final class AgeTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void onTextChanged(CharSequence charSequence, int  start, int lengthBefore, int lengthAfter) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any non-empty text counts as filled, and a null editable is treated as length 0. Each
        // branch sets both the check image and the input background, so neither view keeps a stale
        // state.
        boolean valid = (editable != null ? editable.length() : 0) > 0;
        if (valid) {
            this.fragment.findViewByIdCached(R.id.age_img).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(R.id.input_age).setBackgroundResource(R.drawable.edit_selected);
            return;
        }

        this.fragment.findViewByIdCached(R.id.age_img).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.input_age).setBackgroundResource(R.drawable.edit_select);
    }

    public AgeTextWatcher(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
