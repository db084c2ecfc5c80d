package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckTextBinding extends ViewDataBinding {
  /**
   * Inflates check_txt, attached to root only if attachToRoot. Callers pass false: root only
   * supplies the layout params, and the caller adds the view.
   */
  public static CheckTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal( inflater, com.veltenix.gskonboard.R.layout.check_txt, root, attachToRoot, null
    );
  }

  public final TextView text;
  public CheckTextBinding(Object bindingComponent, View root, TextView text) {
    super(bindingComponent, root, 0
      );
    this.text = text;
  }
}
