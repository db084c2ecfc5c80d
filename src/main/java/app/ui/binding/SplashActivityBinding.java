/*
 * Declares the splash screen binding, which has no bound views or variables; inflate builds it
 * from the splash_activity layout with no parent view and without attaching it anywhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashActivityBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public SplashActivityBinding(Object bindingComponent, View root) {
        // No views and no observer slots; only the root is held.
        super(bindingComponent, root, 0);
    }

    public static SplashActivityBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.splash_activity, null, false, null);
    }
}
