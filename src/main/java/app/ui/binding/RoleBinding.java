/*
 * Base for a binding rooted in a LinearLayout, which it keeps as rootLayout. Subclasses must
 * supply onRefresh. The constructor takes the root view first and the binding component last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RoleBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * Keeps the root LinearLayout. It passes zero observed fields to the library.
     */
    public RoleBinding(View root, LinearLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void onRefresh();
}
