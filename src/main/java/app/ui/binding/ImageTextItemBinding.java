/*
 * Base binding for the pay_service_adapter layout, exposing its row container, image and name text
 * views. inflate builds the generated subclass from that layout, and the subclass constructor
 * fills these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public static final int includeCount;

  public final LinearLayout lay;
  public final AppCompatImageView image;
  public final AppCompatTextView name;
  public ImageTextItemBinding(Object bindingComponent, View root, LinearLayout lay, AppCompatImageView image, AppCompatTextView name) {
    super(bindingComponent, root, 0
      );
    this.lay = lay;
    this.image = image;
    this.name = name;
  }

  static {
    includeCount = 0;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view.
   */
  public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.pay_service_adapter, root, attachToRoot, null);
  }
}
