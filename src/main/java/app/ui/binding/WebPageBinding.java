/*
 * Base binding for a web page screen, exposing no views and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

  public WebPageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
      );
  }
}
