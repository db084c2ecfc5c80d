/*
 * Abstract data-binding base for a row with a container, an icon, a divider and two text views.
 * The generated subclass looks these views up and passes them in, and this class only keeps them
 * in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GstItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final LinearLayout container;

    public final ImageView iconView;
    public final View divider;
    /**
     * Both text views are final and set once in the constructor, so a binding's views never change
     * after it is built.
     */
    public final TextView titleView, subtitleView;

    public GstItemBinding(Object bindingComponent, View root, LinearLayout container, ImageView iconView, View divider, TextView titleView, TextView subtitleView) {
        // No observer slots are reserved. The divider is held as a plain View, so any view type
        // fits there.
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
