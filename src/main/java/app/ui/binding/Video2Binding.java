/*
 * Base for the video2 screen binding, which has no fixed views or variables. inflate builds it
 * from the video2 layout and can place it under a parent and attach it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fixed views; subclasses implement refreshViews.
 */
public abstract class Video2Binding extends ViewDataBinding {

    public Video2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    public abstract void refreshViews();

    public static Video2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.video2, root, attachToRoot, null);
    }
}
