package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one text view. It observes no fields, so field changes never trigger a rebind.
 */
public abstract class TextItemBinding2 extends ViewDataBinding {

  public static final int includeCount;

  public final TextView text;
  public TextItemBinding2(Object decorContext, View root, TextView text) {
    super(decorContext, root, 0
      );
    this.text = text;
  }

  static {
    includeCount = 0;
  }

  public static TextItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.faq_text, root, attachToRoot, null);
  }
}
