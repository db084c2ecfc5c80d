package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes no views. The 0 passed up means it observes no fields.
 */
public abstract class WebPageBinding extends ViewDataBinding {

  public WebPageBinding(Object decorContext, View root) {
    super(decorContext, root, 0
      );
  }
}
