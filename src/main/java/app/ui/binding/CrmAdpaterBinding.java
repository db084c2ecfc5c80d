/*
 * Abstract binding base for the crm_adpater layout that holds a LinearLayout container and three
 * text views supplied by a subclass from its slot mapping. It observes no fields, and the static
 * inflate method creates the binding for that layout through the library's inflation path.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a container and three text views, each assigned once in the constructor.
 */
public abstract class CrmAdpaterBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;
    // end views for binding

    public static final int NO_FLAGS;

    static {
        // Because it is assigned in a static block, this is not a compile-time constant, so it is
        // read rather than inlined elsewhere.
        NO_FLAGS = 0;
    }


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public CrmAdpaterBinding(Object bindingComponent, View root
       , android.widget.LinearLayout container  
        , android.widget.TextView titleView  
        , android.widget.TextView subtitleView  
        , android.widget.TextView footerView  
        ) {
        // 0 observable local fields, so none of these views is updated by a field change.
        super(bindingComponent, root, 0);
        // Each view is stored once here; later code reads these fields directly, for example when
        // CrmAdpaterBindingImpl clears container's tag.
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Passes a null binding component and returns the library-built binding for crm_adpater, cast
     * to this type; attachToRoot decides whether the new view is added to root.
     */
    public static CrmAdpaterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.crm_adpater, root, attachToRoot, null);
    }
}
