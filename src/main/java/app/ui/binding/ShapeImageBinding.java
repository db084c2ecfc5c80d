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
     * The TextViews are assigned by position: textView to firstText, textView2 to secondText,
     * textView3 to thirdText. Subclasses must pass them in this order.
     */
    public ShapeImageBinding(Object object, View root, LinearLayout linearLayout, TextView textView,
                             ShapeableImageView shapeImage, TextView textView2, TextView textView3) {
        super(object, root, 0);
        this.rootLayout = linearLayout;
        this.firstText = textView;
        this.shapeImage = shapeImage;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.noti_adapter, root, attachToRoot, null);
    }
}
