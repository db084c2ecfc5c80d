/*
 * Abstract binding for a screen with a RecyclerView, holding the model reference and the list view
 * for generated subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.ServicesViewModel;

public abstract class ServicesBinding extends ViewDataBinding {

    public ServicesViewModel model;
    public final RecyclerView recyclerView;

    public ServicesBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Passes zero as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(ServicesViewModel model);
}
