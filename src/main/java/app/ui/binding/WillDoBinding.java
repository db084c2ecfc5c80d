/*
 * Stores the two container views that the concrete binding passes up from its slot lookup. Both
 * fields are final, so they stay fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a top and a bottom container. It observes no fields, and subclasses supply
 * onRefresh.
 */
public abstract class WillDoBinding extends ViewDataBinding {

  public final LinearLayout top;
  public final LinearLayout bottom;

  public abstract void onRefresh();
  public WillDoBinding(Object bindingComponent, View root, LinearLayout top, LinearLayout bottom) {
    super(bindingComponent, root, 0
      );
    this.top = top;
    this.bottom = bottom;
  }
}
