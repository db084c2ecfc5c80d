/*
 * Binds a LangViewModel to a RecyclerView. setViewModel stores the model and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings snapshots the flags and, on either bit, hands the list
 * the model's langAdapter. The list is the only bound view; the other ids are mapped but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class LangBindingImpl extends LangBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: view model, bit 1: full invalidation
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.logo, 2);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 3);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.next, 4);
  }

  public LangBindingImpl(DataBindingComponent decorContext, View root) {
    // The list in slot 1 is not mapped by id here. The ids fill slots 2 to 4 and the root takes
    // slot 0, giving 5 slots.
    this(decorContext, root, mapBindings(decorContext, root, 5, null, sViewsWithIds));
  }

  private LangBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root, ((androidx.recyclerview.widget.RecyclerView) bindings[1])
        );
    ((FrameLayout) bindings[0]).setTag(null);
      this.list.setTag(null);
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 alone, replacing bit 0; the 0x3 mask in executeBindings still reloads the
      // adapter.
      mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so flags set while the pass runs stay for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.adapter.LangAdapter viewModelLangAdapter = null;
    app.intro.LangViewModel viewModel = mViewModel;

    // Either a new view model (bit 0) or a full invalidation (bit 1) reloads the adapter. A null
    // view model sets a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
          viewModelLangAdapter = ((viewModel != null) ? viewModel.langAdapter : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the list gets
      // the new model's adapter.
      this.list.setAdapter(viewModelLangAdapter);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observed fields are registered, so only setViewModel and invalidateAll
    // cause rebinds.
    return false;
  }

  @Override
  public void setViewModel(app.intro.LangViewModel ViewModel) {
    // The field is set before bit 0 so the next pass reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners of property id 2 are told of the new view model before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
