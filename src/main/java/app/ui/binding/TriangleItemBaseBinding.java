/*
 * Base binding for a list item with an image, a triangle image, a name and an indicator inside a
 * root LinearLayout. The five views are final fields set once in the constructor, and no fields
 * are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TriangleItemBaseBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final AppCompatImageView indicatorView;

  public final TextView nameView;

  public final ImageView triangleView;

  public TriangleItemBaseBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, ImageView imageView, AppCompatImageView indicatorView,
      TextView nameView, ImageView triangleView) {
    // With zero observed fields, a subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.indicatorView = indicatorView;
    this.nameView = nameView;
    this.triangleView = triangleView;
  }
}
