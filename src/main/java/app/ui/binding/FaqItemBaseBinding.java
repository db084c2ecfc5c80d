/*
 * Holds typed references to the views of the FAQ item layout: two linear layouts, an icon and a
 * title, all handed in by a subclass and fixed at construction. The static inflate method builds
 * an instance from the faq_adapter layout with the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBaseBinding extends ViewDataBinding {

    public static final int NONE;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * The 0 passed to the parent is the number of observable fields this binding watches, so it
     * tracks none.
     */
    public FaqItemBaseBinding(Object bindingComponent, View root, LinearLayout topLayout, LinearLayout bottomLayout, ImageView iconView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static FaqItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.faq_adapter, root, attachToRoot, null);
    }
}
