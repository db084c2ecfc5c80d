package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fixed views; subclasses implement refreshViews.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {

    public ActionBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    public abstract void refreshViews();

    public static ActionBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.video2, root, attachToRoot, null);
    }
}
