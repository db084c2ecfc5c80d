/*
 * Abstract data-binding holder for the menu_item_3 layout, exposing its LinearLayout container and
 * label TextView; the static inflate creates the binding from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends  ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;
    public final TextView labelView;

    /**
     * Both views come from the inflated layout; the 0 passed on tells the superclass no observable
     * fields are tracked.
     */
    public BaseLabelBinding(Object bindingComponent, View root, LinearLayout container, TextView labelView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.labelView = labelView;
    }

    public static BaseLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.menu_item_3, root, attachToRoot, null);
    }
}
