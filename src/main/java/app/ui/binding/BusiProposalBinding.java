/*
 * Declares only a constructor and the refreshViews hook that subclasses must provide, passing 0
 * observable fields to the library base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fixed views; subclasses implement refreshViews.
 */
public abstract class BusiProposalBinding extends ViewDataBinding {

    public BusiProposalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void refreshViews();
}
