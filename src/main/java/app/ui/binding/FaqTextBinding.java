/*
 * Abstract binding for the faq_text row layout that exposes its one text view. The static inflate
 * helper inflates that layout through ViewDataBinding and returns the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one text view. It observes no fields, so field changes never trigger a rebind.
 */
public abstract class FaqTextBinding extends ViewDataBinding {

  public static final int includeCount;

  public final TextView text;
  public FaqTextBinding(Object bindingComponent, View root, TextView text) {
    super(bindingComponent, root, 0
      );
    this.text = text;
  }

  static {
    includeCount = 0;
  }

  /**
   * attachToRoot is passed through unchanged, and null is given as the binding component.
   */
  public static FaqTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.faq_text, root, attachToRoot, null);
  }
}
