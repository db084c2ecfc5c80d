/*
 * Base binding for a layout with no exposed views and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

  public EmptyBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
      );
  }
}
