/*
 * Base for the image item binding. It keeps the root LinearLayout, an ImageView and a TextView
 * that the subclass passes in. Its static inflate builds services_adpater through the library with
 * no binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item showing an image and a name inside a LinearLayout root.
 */
public abstract class ServicesAdpaterBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final LinearLayout itemRoot;

  public final ImageView imageView;

  public final TextView nameView;

  /**
   * The three views are fixed here in final fields, so a binding always refers to the views of one
   * inflated item.
   */
  public ServicesAdpaterBinding(Object _bindingComponent, View _root,
      LinearLayout itemRoot, ImageView imageView, TextView nameView) {
    // 0: no observed local fields.
    super(_bindingComponent, _root, 0);
    this.itemRoot = itemRoot;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public static ServicesAdpaterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.services_adpater, root, attachToRoot, null);
  }
}
