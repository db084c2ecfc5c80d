package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no exposed views and no observed fields.
 */
public abstract class JobGoalBinding extends ViewDataBinding {
    public JobGoalBinding(final Object o, final View view) {
        super(o, view, 0);
    }

    public abstract void refresh();
}
