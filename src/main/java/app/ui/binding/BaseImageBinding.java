/*
 * Abstract data-binding holder exposing one ImageView; its static inflate builds the binding from
 * the award_adpater1 layout, and ImageBinding is a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView imageView;

    /**
     * The 0 passed to the superclass means no observable local fields are tracked.
     */
    public BaseImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public static BaseImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.award_adpater1, root, attachToRoot, null);
    }
}
