/*
 * Base for the menu item binding. It keeps four views that the subclass picks from its slot array
 * and passes in. Its static inflate builds services_adapter2 through the library with no binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the menu item layout; its four view fields are fixed at construction.
 */
public abstract class ServicesAdapter2Binding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final LinearLayout clickArea;

  public final LinearLayout itemRoot;

  public final ImageView indicator;

  public final TextView nameText;

  public ServicesAdapter2Binding(Object _bindingComponent, View _root,
      LinearLayout clickArea, LinearLayout itemRoot, ImageView indicator, TextView nameText) {
    // The 0 means no observed local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clickArea = clickArea;
    this.itemRoot = itemRoot;
    this.indicator = indicator;
    this.nameText = nameText;
  }

  public static ServicesAdapter2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal is called with a null component. The caller gets back the binding created
    // for this layout, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.services_adapter2, root, attachToRoot, null);
  }
}
