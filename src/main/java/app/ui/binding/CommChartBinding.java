/*
 * Abstract binding base with no view fields and no observed fields, whose subclasses must supply
 * onRefresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommChartBinding extends ViewDataBinding {

    /**
     * Takes the view first and the binding component second, the reverse of the other base classes
     * here.
     */
    public CommChartBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    /**
     * CommChartBindingImpl leaves this empty.
     */
    public abstract void onRefresh();
}
