/*
 * Abstract base that passes only the component and root up, with zero observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with no views to bind (line).
 */
public abstract class LineBinding extends ViewDataBinding {
    public LineBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
