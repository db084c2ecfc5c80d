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
     * view2 is the line view and comes before the two text views. textView becomes nameText.
     */
    public NameLineBinding(Object object, View view, LinearLayout linearLayout, View view2,
                           TextView textView, TextView playText) {
        super(object, view, 0);
        this.rootLayout = linearLayout;
        this.lineView = view2;
        this.nameText = textView;
        this.playText = playText;
    }

    public static NameLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.student_training_adapter, root, attachToRoot, null);
    }
}
