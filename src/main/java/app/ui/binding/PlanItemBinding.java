/*
 * Base for the plan_item layout, holding the root LinearLayout and a caption text view.
 * PlanPagerBindingImpl reaches an instance of it through an include, and inflate can also build
 * one directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlanItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    /**
     * The subclass passes in the view mapped from the name id.
     */
    public final TextView captionView;

    public PlanItemBinding(Object bindingComponent, View root, LinearLayout container, TextView captionView) {
        // No observer slots are reserved; a subclass observing a field would need this count
        // raised.
        super(bindingComponent, root, 0);
        this.container = container;
        this.captionView = captionView;
    }

    public static PlanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.plan_item, root, attachToRoot, null);
    }
}
