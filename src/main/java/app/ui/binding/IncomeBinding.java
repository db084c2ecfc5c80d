/*
 * Abstract binding base that tracks no observed fields and leaves the no-argument setData to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncomeBinding extends ViewDataBinding {

    public IncomeBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setData();

}
