/*
 * Base for the plan_item2 layout. It keeps the root LinearLayout and a name text view for callers,
 * and the static inflate builds it from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlanItem2Binding extends ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final TextView nameView;

    public PlanItem2Binding(Object bindingComponent, View root, LinearLayout container, TextView nameView) {
        // No observer slots are reserved; PlanItem2BindingImpl never registers one, so these views are only
        // held for direct access.
        super(bindingComponent, root, 0);
        // container is the root view, because the subclass passes slot 0 here.
        this.container = container;
        this.nameView = nameView;
    }

    /**
     * attachToRoot controls whether the inflated view is added to root.
     */
    public static PlanItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.plan_item2, root, attachToRoot, null);
    }
}
