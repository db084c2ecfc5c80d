/*
 * Base for the traing form. It holds the top and bottom LinearLayout sections that the concrete
 * binding finds in its slot array, and inflate builds the binding from the traing layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a form with two fixed LinearLayout sections; subclasses implement refreshViews.
 */
public abstract class TraingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    public TraingBinding(Object bindingComponent, View root, LinearLayout topLayout,
            LinearLayout bottomLayout) {
        // Zero local observable fields are registered.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void refreshViews();

    /**
     * With attachToRoot false and a non-null root, the root supplies the layout params but the
     * inflated view is not added to it.
     */
    public static TraingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.traing, root, attachToRoot, null);
    }
}
