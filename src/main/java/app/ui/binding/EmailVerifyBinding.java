/*
 * Stores a LinearLayout passed in from a subclass's slot mapping exactly once, and requires
 * subclasses to provide refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a button bar. It observes no fields.
 */
public abstract class EmailVerifyBinding extends ViewDataBinding {
    public final LinearLayout buttonBar;

    public EmailVerifyBinding(final Object bindingComponent, final View root, final LinearLayout buttonBar) {
        super(bindingComponent, root, 0);
        this.buttonBar = buttonBar;
    }

    public abstract void refresh();
}
