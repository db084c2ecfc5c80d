/*
 * Abstract binding base for the coupon_adapter layout. It holds five text views that a subclass
 * passes in from its slot mapping, each assigned once. It tracks no observable fields, and inflate
 * builds the binding through the library's inflation path for that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five text views that subclasses take from their layout slots.
 */
public abstract class CouponAdapterBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.TextView codeView;
    public final android.widget.TextView expireView;
    public final android.widget.TextView planView;
    public final android.widget.TextView redeemView;
    public final android.widget.TextView titleView;
    // end views for binding

    public static final int NO_FLAGS;

    static {
        // Because it is assigned in a static block, this is not a compile-time constant, so other
        // classes read it instead of inlining it.
        NO_FLAGS = 0;
    }


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public CouponAdapterBinding(Object bindingComponent, View root
       , android.widget.TextView codeView  
        , android.widget.TextView expireView  
        , android.widget.TextView planView  
        , android.widget.TextView redeemView  
        , android.widget.TextView titleView  
        ) {
        // 0 observable local fields, so no value here triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.codeView = codeView;
        this.expireView = expireView;
        this.planView = planView;
        this.redeemView = redeemView;
        this.titleView = titleView;
    }

    /**
     * Inflates coupon_adapter with a null binding component and returns the binding the library
     * builds for it, cast to this type. attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static CouponAdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.coupon_adapter, root, attachToRoot, null);
    }
}
