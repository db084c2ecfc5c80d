/*
 * Abstract binding base that keeps two LinearLayout references and watches no observable fields.
 * The subclass constructor supplies both from mapped slots 1 and 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a header and a footer layout, each assigned once and never replaced.
 */
public abstract class GovtCitiBinding extends ViewDataBinding {

    // views for binding
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout footerLayout;
    // end views for binding


    /**
     * @param bindingComponent The binding component to be used.
     * @param root The view representing the root of the layout being bound.
     */
    public GovtCitiBinding(Object bindingComponent, View root
       , android.widget.LinearLayout headerLayout  
        , android.widget.LinearLayout footerLayout  
        ) {
        // 0 observable local fields, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        // GovtCitiBindingImpl clears the tags of both views once this constructor returns.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }


}
