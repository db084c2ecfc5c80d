/*
 * Abstract binding base exposing one LinearLayout, rootLayout, passed in by a subclass, which must
 * also supply setData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DemoBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public DemoBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * DemoBindingImpl leaves this empty.
     */
    public abstract void setData();

}
