/*
 * Passes a zero observed-field count to ViewDataBinding and leaves view lookup and refreshViews to
 * the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fixed views; subclasses implement refreshViews.
 */
public abstract class OtpVerify2Binding extends ViewDataBinding {

    public OtpVerify2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void refreshViews();
}
