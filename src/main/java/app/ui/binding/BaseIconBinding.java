/*
 * Abstract data-binding holder exposing one ImageView, with a static inflate that builds the
 * binding from the award_adpater2 layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView imageView;

    public BaseIconBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /**
     * Passes no binding component; attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static BaseIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.award_adpater2, root, attachToRoot, null);
    }
}
