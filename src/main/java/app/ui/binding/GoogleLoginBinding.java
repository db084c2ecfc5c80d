/*
 * Abstract binding base that keeps no view references. Its only addition is a no-argument
 * setHandler hook, which GoogleLoginBindingImpl implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoogleLoginBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public GoogleLoginBinding(Object bindingComponent, View root) {
        // 0 observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
    }


    /**
     * Takes no arguments. In GoogleLoginBindingImpl it does nothing.
     */
    public abstract void setHandler();
}
