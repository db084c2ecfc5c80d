/*
 * Binds the reviews screen: the list gets its adapter from the view model, and the included bottom
 * layout is driven from here. setViewModel and onFieldChange set bits in mDirtyFlags, and
 * setViewModel also requests a rebind. executeBindings swaps the flags out under the lock, sets
 * the adapter only when bit 1 or 2 is present, and always runs the include's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the include as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ReviewsBindingImpl extends ReviewsBinding {
  /**
   * Sized 8 to match the 8 binding slots that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
  /**
   * Ids for slots 3 to 7, read only by mapBindings in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  // bit 0: included layout, bit 1: view model, bit 2: full invalidation
  public long mDirtyFlags = -1L;

  static {
    // The bottom_lay include, inside the root at slot 0, goes into slot 2, which the constructor
    // casts to BottomLayBase.
    INCLUDES.setIncludes(0, new String[] {"bottom_lay"}, new int[] {2}, new int[] {com.veltenix.gskonboard.R.layout.bottom_lay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.nestedScrollLay, 4);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.mainLayout, 5);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 6);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.progressBar, 7);
  }

  public ReviewsBindingImpl(DataBindingComponent decorContext, View root) {
    // The list in slot 1 is not mapped by id here. The ids take slots 3 to 7, the include slot 2
    // and the root slot 0.
    this(decorContext, root, mapBindings(decorContext, root, 8, INCLUDES, sViewsWithIds));
  }

  private ReviewsBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    // Slot 2 is cast to BottomLayBase and slot 1 to RecyclerView. A layout whose views have other
    // types fails here with a ClassCastException.
    super(decorContext, root, ((BottomLayBase) bindings[2])
        , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
        );
    // Link the included layout back to this binding.
    // Skipped when no included binding was mapped.
    if (this.includedLayout != null) {
      this.includedLayout.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.list.setTag(null);
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment drops any pending bit 0 or 1. 0x4 alone still passes the 0x6 mask in
      // executeBindings, so the adapter is reloaded.
      mDirtyFlags = 0x4L;
    }
    // Invalidating also covers the include, so a full refresh rebinds both.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed together under the lock. A setViewModel during the pass
      // therefore sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.adapter.ItemAdapter viewModelReviewAdapter = null;
    app.page.ReviewsViewModel viewModel = mViewModel;

    // Bits 1 and 2 reload the adapter, but bit 0 alone does not. For example, flags 0x1 & 0x6 = 0,
    // so an include change leaves the adapter as it is.
    if ((dirtyFlags & 0x6L) != 0) {
          // A null model gives a null adapter, which detaches the list from any adapter.
          viewModelReviewAdapter = ((viewModel != null) ? viewModel.getReviewAdapter() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.list.setAdapter(viewModelReviewAdapter);
    }
    // Runs whatever the flags are, so the include's own pending changes are applied on every pass.
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included layout, is observed, and other ids are ignored.
    if (localFieldId != 0) {
      return false;
    }
    BottomLayBase changedLayout = (BottomLayBase) object;
    // Only field id 0 sets bit 0. Any other field change returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(app.page.ReviewsViewModel ViewModel) {
    // The model is set first so the pass that bit 1 triggers reads it.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORed in rather than assigned, so a pending 0x4 full refresh survives.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
