/*
 * Abstract binding for a profile form layout, with no observed fields and an abstract setter for a
 * ProfileViewModel presenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class ProfileFormBase extends ViewDataBinding {
    public ProfileFormBase(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setPresenter(final ProfileViewModel presenter);
}
