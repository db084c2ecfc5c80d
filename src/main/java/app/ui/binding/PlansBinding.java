/*
 * Base for the tabs layout, holding the included bottom bar that the subclass observes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Tabs binding base whose single observed field is the included bottom bar.
 */
public abstract class PlansBinding extends ViewDataBinding {
    public final BottomLayBase bottomLayout;

    public PlansBinding(final Object bindingComponent, final View root, final BottomLayBase bottomLayout) {
        // One observable slot, which the subclass uses for the bottom bar as field 0.
        super(bindingComponent, root, 1);
        this.bottomLayout = bottomLayout;
    }

    public abstract void refresh();
}
