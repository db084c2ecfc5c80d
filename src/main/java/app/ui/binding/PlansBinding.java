package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Tabs binding base whose single observed field is the included bottom bar.
 */
public abstract class PlansBinding extends ViewDataBinding {
    public final BottomLayBase bottomLayout;

    public PlansBinding(final Object o, final View view, final BottomLayBase bottomLayout) {
        super(o, view, 1);
        this.bottomLayout = bottomLayout;
    }

    public abstract void refresh();
}
