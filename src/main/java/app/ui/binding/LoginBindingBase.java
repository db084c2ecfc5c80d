package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public LoginBindingBase(Object bindingComponent, View root) {
        // 0 observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
    }


    /**
     * Takes no arguments. In LoginBinding2 it does nothing.
     */
    public abstract void setHandler();
}
