/*
 * Holds the CartViewModel that a subclass sets in setCartData and reads during binding; the
 * superclass is told to observe zero fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.CartViewModel;

public  abstract class AbstractCartBinding extends ViewDataBinding {

    public CartViewModel viewModel;

    public AbstractCartBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setCartData(@androidx.annotation.Nullable CartViewModel listData);
}
