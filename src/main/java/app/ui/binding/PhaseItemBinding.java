/*
 * Base for the phase_item layout, exposing two text views that a subclass finds and passes in. The
 * static inflate builds the binding from that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views. With 0 observable fields, nothing here is watched.
 */
public abstract class PhaseItemBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.TextView name1View;
    public final android.widget.TextView name2View;
    // end views for binding

    public static final int NO_FLAGS;

    static {
        // Because it is assigned in a static block, this is not a compile-time constant, so it is
        // read at run time rather than inlined.
        NO_FLAGS = 0;
    }


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public PhaseItemBinding(Object bindingComponent, View root
       , android.widget.TextView name1View  
        , android.widget.TextView name2View  
        ) {
        // The observable count of 0 matches the subclass, whose onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.name1View = name1View;
        this.name2View = name2View;
    }

    public static PhaseItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. The generic result is
        // returned as this type.
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.phase_item, root, attachToRoot, null);
    }
}
