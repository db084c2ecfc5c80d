/*
 * Abstract data-binding base that holds a root LinearLayout and three TextViews, all set once by
 * the constructor and final afterwards. The static inflate method inflates a layout resource
 * through ViewDataBinding's internal inflation and returns the result typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    public ThreeTextBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static ThreeTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.contact_adapter, root, attachToRoot, null);
    }
}
