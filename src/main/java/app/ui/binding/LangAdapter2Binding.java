/*
 * Abstract base for a single-text-view row. It stores the name view passed in by the subclass, and
 * its static inflate hands the lang_adapter2 layout to the library's internal inflater with no
 * binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LangAdapter2Binding extends ViewDataBinding {

    /**
     * Assigned in the static block, so this is not a compile-time constant.
     */
    public static final int NONE;

    @NonNull
    public final TextView nameView;

    static {
        NONE = 0;
    }

    /**
     * nameView is the only view the base keeps.
     */
    public LangAdapter2Binding(Object bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root.
     */
    public static LangAdapter2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.lang_adapter2, root, attachToRoot, null);
    }
}
