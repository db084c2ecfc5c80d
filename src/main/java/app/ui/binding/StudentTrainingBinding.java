/*
 * Base for a list screen. The constructor keeps the RecyclerView and SwipeRefreshLayout handed up
 * from the concrete binding's slot lookup, and subclasses take a StudentViewModel through
 * setListModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.page.StudentViewModel;

/**
 * Swipe-to-refresh list binding base with no observed fields. The list and refresh layout are
 * fixed at construction, and the model comes through setListModel.
 */
public abstract class StudentTrainingBinding extends ViewDataBinding {
    public final RecyclerView listView;
    /**
     * Assigning it through setListModel rather than directly marks the binding dirty and schedules
     * a rebind. It may be null.
     */
    public StudentViewModel listModel;
    public final SwipeRefreshLayout swipeRefresh;

    public StudentTrainingBinding(final Object bindingComponent, final View root, final RecyclerView listView, final SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setListModel(final StudentViewModel listModel);
}
