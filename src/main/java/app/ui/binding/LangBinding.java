/*
 * Abstract base for a list screen. It stores the RecyclerView passed in by the subclass and holds
 * the view model that the subclass's bind pass reads to set the list's adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.LangViewModel;

public abstract class LangBinding extends ViewDataBinding {

  /**
   * The subclass reads this on each bind. Set it through setViewModel so the change is flagged for
   * a rebind.
   */
  public LangViewModel mViewModel;

  public final RecyclerView list;
  public LangBinding(Object bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, 0
      );
    this.list = list;
  }

  public abstract void setViewModel(LangViewModel viewModel);

  public LangViewModel getViewModel() {
    return mViewModel;
  }
}
