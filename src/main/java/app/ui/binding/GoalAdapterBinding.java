/*
 * Abstract binding for a goal row. It holds final references to the row container, its image and
 * its text view, which the subclass constructor assigns once from the views that mapBindings
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a container, an image and a text view. It observes no fields, hence the 0 passed
 * up.
 */
public abstract class GoalAdapterBinding extends ViewDataBinding {

  public static final int includeCount;

  public final LinearLayout lay;
  public final AppCompatImageView image;
  public final TextView text;
  public GoalAdapterBinding(Object bindingComponent, View root, LinearLayout lay, AppCompatImageView image, TextView text) {
    super(bindingComponent, root, 0
      );
    this.lay = lay;
    this.image = image;
    this.text = text;
  }

  static {
    includeCount = 0;
  }
}
