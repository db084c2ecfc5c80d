/*
 * Abstract base that passes only the component and root up and declares one abstract refresh hook
 * that every concrete binding must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no exposed views and no observed fields.
 */
public abstract class JobGoalBinding extends ViewDataBinding {
    public JobGoalBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void refresh();
}
