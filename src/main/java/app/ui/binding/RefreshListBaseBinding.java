/*
 * Base binding for a refreshable list layout. It holds its RecyclerView and SwipeRefreshLayout,
 * plus a public view model field that subclasses set through setViewModel. It registers zero
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.page.CrmTrainingViewModel;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public CrmTrainingViewModel mViewModel;

  public RefreshListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses supply the body; the base only declares mViewModel.
   */
  public abstract void setViewModel(CrmTrainingViewModel viewModel);
}
