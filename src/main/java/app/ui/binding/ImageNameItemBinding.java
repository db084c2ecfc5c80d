/*
 * Base binding for the reviews_adapter layout, holding its row container, shaped image and name
 * text. The generated subclass supplies these views, and inflate builds that subclass from the
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageNameItemBinding extends ViewDataBinding {

  public static final int includeCount;

  public final LinearLayout lay;
  public final com.google.android.material.imageview.ShapeableImageView image;
  public ImageNameItemBinding(Object bindingComponent, View root, LinearLayout lay, com.google.android.material.imageview.ShapeableImageView image, TextView name) {
    // Passing zero as the count of observed local fields means no data change triggers a rebind.
    super(bindingComponent, root, 0);
    this.lay = lay;
    this.image = image;
    this.name = name;
  }

  public final TextView name;

  static {
    includeCount = 0;
  }

  public static ImageNameItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.reviews_adapter, root, attachToRoot, null);
  }
}
