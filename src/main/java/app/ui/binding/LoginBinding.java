/*
 * Abstract data-binding base for a login layout, with no observable fields; subclasses must
 * implement the onRefresh hook.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public LoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void onRefresh();
}
