/*
 * Holds a row of a root linear layout, a shapeable image and three text views, and inflates the
 * noti_adapter layout as this type. The fields are final and set only by the constructor, so each
 * subclass decides which mapped view fills each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ShapeableImageView shapeImage;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The TextViews are assigned by position: the first to firstText, then secondText and
     * thirdText. Subclasses must pass them in this order.
     */
    public ShapeImageBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView firstText,
                             ShapeableImageView shapeImage, TextView secondText, TextView thirdText) {
        // The trailing 0 means the base class tracks no observable fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.shapeImage = shapeImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the data binding library, which creates the concrete binding registered for
        // noti_adapter. A null binding component and the given attach flag are passed through.
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.noti_adapter, root, attachToRoot, null);
    }
}
