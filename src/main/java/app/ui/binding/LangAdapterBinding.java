/*
 * Abstract base for a card row. It holds four views that the subclass looks up and passes in. Its
 * static inflate builds lang_adapter through the library's internal helper with no binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card, container, icon and title views passed in. Nothing is observed, hence the 0 in
 * the super call.
 */
public  abstract class LangAdapterBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block, so callers read it at run time instead of inlining a constant.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public LangAdapterBinding(Object bindingComponent, View root, MaterialCardView cardView, LinearLayout container, AppCompatImageView icon, TextView title) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    /**
     * attachToRoot controls whether the inflated card is added to root.
     */
    public static LangAdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.lang_adapter, root, attachToRoot, null);
    }
}
