/*
 * Abstract binding base for a layout whose one fixed view is a LinearLayout container. It
 * registers no observable fields and leaves refreshViews to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BusiModelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Root comes first and bindingComponent last, unlike the sibling base constructors.
     */
    public BusiModelBinding(View root, LinearLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    /**
     * BusiModelBindingImpl implements this as a no-op.
     */
    public abstract void refreshViews();
}
