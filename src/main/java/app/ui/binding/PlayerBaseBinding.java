/*
 * Abstract binding for a player layout that exposes a single LinearLayout container, supplied by a
 * subclass at construction, with no observable fields tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public PlayerBaseBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
