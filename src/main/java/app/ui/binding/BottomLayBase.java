/*
 * Abstract data-binding base whose superclass call declares zero observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomLayBase extends ViewDataBinding {
    public BottomLayBase(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}
