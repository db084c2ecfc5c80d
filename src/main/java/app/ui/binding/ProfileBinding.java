/*
 * Abstract binding whose subclasses receive a ProfileViewModel through setItem, which may be null;
 * no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {


    public ProfileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(@Nullable ProfileViewModel item);
}
