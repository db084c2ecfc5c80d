/*
 * Abstract binding base with no observed fields. Its inflate helper builds the payments layout
 * through inflateInternal with no parent and without attaching it, and subclasses supply
 * onRefresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields and no observed fields. Subclasses supply onRefresh.
 */
public abstract class PaymentsBinding extends ViewDataBinding {

  public static final int includeCount;

  public abstract void onRefresh();
  public PaymentsBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
      );
  }
  static {
    includeCount = 0;
  }

  public static PaymentsBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.payments, null, false, null);
  }
}
