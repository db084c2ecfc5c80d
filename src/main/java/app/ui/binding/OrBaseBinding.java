/*
 * Base binding for the or layout, which exposes no views and observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrBaseBinding extends ViewDataBinding {
  public OrBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
