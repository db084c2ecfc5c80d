/*
 * Base for the plan_pager layout, holding two LinearLayouts and the included OrBaseBinding. The
 * subclass maps these views and handles changes to planItem as its one observable field. inflate
 * builds the binding from the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlanPagerBinding extends ViewDataBinding {

    public final OrBaseBinding planItem;
    public final LinearLayout rootLayout;
    public final LinearLayout secondLayout;

    public PlanPagerBinding(Object bindingComponent, View root, LinearLayout rootLayout,
                        LinearLayout secondLayout, OrBaseBinding planItem) {
        // Tracks one observable local field. PlanPagerBindingImpl handles it as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.planItem = planItem;
    }

    /**
     * The subclass gives this an empty body, so calling it binds nothing.
     */
    public abstract void setData();

    public static PlanPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.plan_pager, root, attachToRoot, null);
    }
}
