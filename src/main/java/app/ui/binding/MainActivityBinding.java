/*
 * Abstract base for the main_activity binding. It stores five views passed in by the subclass and
 * the view model that the subclass reads on each pass. It reserves four observer slots so the
 * subclass can track LiveData. Its static inflate builds main_activity with no parent and no
 * binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.view.activity.MainViewModel;

/**
 * Holds five views and a MainViewModel. The subclass sets their visibility from the view model's
 * LiveData.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.ImageView cartIcon;
    /**
     * profileLayout is filled from the root slot, and the subclass sets no visibility on it.
     */
    public final android.widget.LinearLayout callAgentLayout;
    public final android.widget.LinearLayout notificationLayout;
    public final android.widget.LinearLayout profileLayout;
    public final android.widget.ImageView cartIconView;
    // end views for binding

    // values for binding
    public MainViewModel viewModel;
    // end values for binding

    public static final int NO_FLAGS;

    static {
        // Because it is assigned in a static block, NO_FLAGS is not a compile-time constant, and
        // other classes read it rather than inlining it.
        NO_FLAGS = 0;
    }

    /**
     * The concrete override stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(MainViewModel var);



    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public MainActivityBinding(Object bindingComponent, View root
       , android.widget.ImageView cartIcon  
        , android.widget.LinearLayout callAgentLayout  
        , android.widget.LinearLayout notificationLayout  
        , android.widget.LinearLayout profileLayout  
        , android.widget.ImageView cartIconView  
        ) {
        // 4 observable local fields, one for each LiveData slot 0–3 that the subclass registers.
        super(bindingComponent, root, 4);
        this.cartIcon = cartIcon;
        this.callAgentLayout = callAgentLayout;
        this.notificationLayout = notificationLayout;
        this.profileLayout = profileLayout;
        this.cartIconView = cartIconView;
    }

    /**
     * No parent is given and attachToRoot is false, so the caller must attach the returned root
     * view itself.
     */
    public static MainActivityBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.main_activity, null, false, null);
    }
}
