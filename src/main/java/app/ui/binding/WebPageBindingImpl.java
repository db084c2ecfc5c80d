/*
 * Concrete binding for a screen whose root is a CoordinatorLayout containing an app bar, a back
 * control, a title, a progress bar, a swipe-refresh layout and a web view. mapBindings walks the
 * root and fills a seven-slot array, with the root at 0 and those six views at 1 through 6. The
 * constructor then clears the root's tag, registers itself and marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class WebPageBindingImpl extends WebPageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.appbar, 1);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.back, 2);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.titleView, 3);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.progressBar, 4);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.webView, 6);
  }

  public WebPageBindingImpl(DataBindingComponent decorContext, View root) {
    this(decorContext, root, mapBindings(decorContext, root, 7, null, sViewsWithIds));
  }

  private WebPageBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root);
      ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding key lets the library look it up again from the
    // root view.
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
