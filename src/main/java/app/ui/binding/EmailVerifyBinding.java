package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a button bar. It observes no fields.
 */
public abstract class EmailVerifyBinding extends ViewDataBinding {
    public final LinearLayout buttonBar;

    public EmailVerifyBinding(final Object o, final View view, final LinearLayout buttonBar) {
        super(o, view, 0);
        this.buttonBar = buttonBar;
    }

    public abstract void refresh();
}
