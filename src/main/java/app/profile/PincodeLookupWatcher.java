/*
 * Reacts to pincode edits by either starting a lookup or clearing the derived address. Text of
 * exactly six characters raises the view model's loading flag and launches PostOfficeLoader in the
 * view model's coroutine scope, with a PostOfficeCallback for the fragment. Any other length
 * empties the city and state fields and hides their rows.
 */
package app.profile;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.veltenix.gskonboard.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class PincodeLookupWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        // Only the length is checked, not whether the characters are digits. For example, typing
        // the sixth character starts a lookup, and deleting one afterwards clears city and state.
        if (editable == null || editable.length() != 6) {
            z = false;
        }
        if (z) {
            EditProfileFragment editProfileFragment = this.fragment;
            ProfileViewModel viewModelCached = editProfileFragment.getViewModel();
            String code = ((EditText) editProfileFragment.findViewByIdCached(R.id.input_pincode)).getText().toString();
            PostOfficeCallback pincodeResultCallback = new PostOfficeCallback(editProfileFragment);
            // Raised before the launch, so the flag is already set when the lookup begins.
            // setValue must run on the main thread, which is where afterTextChanged is called.
            viewModelCached.loading.setValue(Boolean.TRUE);
            // Looks up city and state for the complete pincode
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelCached), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostOfficeLoader(code, viewModelCached, pincodeResultCallback, null));
            return;
        }
        ((EditText) this.fragment.findViewByIdCached(R.id.input_city)).setText("");
        ((EditText) this.fragment.findViewByIdCached(R.id.input_state)).setText("");
        // Hiding the rows matches the hidden state onViewCreated starts with when there is no
        // address.
        this.fragment.findViewByIdCached(R.id.cityLay).setVisibility(View.GONE);
        this.fragment.findViewByIdCached(R.id.stateLay).setVisibility(View.GONE);
    }

    public PincodeLookupWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
