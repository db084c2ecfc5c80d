/*
 * Holds a row's root layout, two text views and a line view as final fields that subclasses fill
 * through the constructor. It also inflates the student_training_adapter layout as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameLineBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView playText;
    public final View lineView;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * lineView comes before the two text views.
     */
    public NameLineBinding(Object bindingComponent, View root, LinearLayout rootLayout, View lineView,
                           TextView nameText, TextView playText) {
        // The trailing 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.lineView = lineView;
        this.nameText = nameText;
        this.playText = playText;
    }

    public static NameLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the data binding library, which builds the binding for
        // student_training_adapter. A null binding component is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.student_training_adapter, root, attachToRoot, null);
    }
}
