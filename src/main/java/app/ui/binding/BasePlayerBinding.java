/*
 * Abstract data-binding holder with no exposed views and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerBinding extends ViewDataBinding {

    public BasePlayerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
