/*
 * Abstract binding for the goal screen that exposes its RecyclerView and a GoalViewModel slot
 * filled by setViewModel. The static inflate helper inflates the goal layout through
 * ViewDataBinding with no binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.GoalViewModel;

public abstract class GoalBinding extends ViewDataBinding {
    /**
     * Read on the next rebind. Subclasses set it through setViewModel so that the change is
     * flagged.
     */
    public GoalViewModel viewModel;
    public final RecyclerView recyclerView;

    public GoalBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Zero observed fields are passed to the library.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model and set a dirty bit, so the adapter is read from the model
     * on the next pass.
     */
    public abstract void setViewModel(GoalViewModel goalViewModel);

    public static GoalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.goal, root, attachToRoot, null);
    }
}
