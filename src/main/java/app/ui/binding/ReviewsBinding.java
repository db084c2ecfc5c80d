/*
 * Base class for the reviews screen binding. It holds the included bottom layout and the list,
 * both fixed at construction, plus a ReviewsViewModel that the subclass's setViewModel stores and
 * getViewModel returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.ReviewsViewModel;

public abstract class ReviewsBinding extends ViewDataBinding {

  public ReviewsViewModel mViewModel;

  public final BottomLayBase includedLayout;
  public final RecyclerView list;
  public ReviewsBinding(Object bindingComponent, View root, BottomLayBase includedLayout, RecyclerView list) {
    // Observes one field, the included layout, which the subclass tracks as local field 0.
    super(bindingComponent, root, 1
      );
    this.includedLayout = includedLayout;
    this.list = list;
  }

  public abstract void setViewModel(ReviewsViewModel viewModel);

  public ReviewsViewModel getViewModel() {
    return mViewModel;
  }
}
