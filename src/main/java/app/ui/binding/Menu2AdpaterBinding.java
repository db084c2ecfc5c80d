/*
 * Abstract binding base that exposes a layout and a text view as final public fields. A subclass
 * locates both views and passes them through the constructor, and no observed fields are
 * registered with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one layout and one text view, each assigned once in the constructor.
 */
public abstract class Menu2AdpaterBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView textView;
    // end views for binding

    public static final int NO_FLAGS;

    static {
        // Because it is assigned in a static block, this is not a compile-time constant, so other
        // classes read it at run time.
        NO_FLAGS = 0;
    }


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public Menu2AdpaterBinding(Object bindingComponent, View root
       , android.widget.LinearLayout layout  
        , android.widget.TextView textView  
        ) {
        // 0 observable local fields, so nothing here is watched.
        super(bindingComponent, root, 0);
        // The fields are final, so the views bound here never change for the life of the binding.
        this.layout = layout;
        this.textView = textView;
    }


}
