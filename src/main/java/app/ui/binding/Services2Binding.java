/*
 * Base for a binding that carries one ServicesItemsViewModel in listModel. The subclass's
 * setListModel writes the field and schedules a pass, and the subclass reads it during that
 * binding pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.ServicesItemsViewModel;

/**
 * Holds a ServicesItemsViewModel variable, and subclasses supply its setter. No fields are observed.
 */
public abstract class Services2Binding extends ViewDataBinding {

    // values for binding
    public ServicesItemsViewModel listModel;
    // end values for binding


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public Services2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Implementations should mark the binding dirty and request a rebind so that the new model
     * reaches the views.
     */
    public abstract void setListModel(ServicesItemsViewModel var);

}
