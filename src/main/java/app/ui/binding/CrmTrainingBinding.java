/*
 * Binds a swipe-refresh screen so that its list shows the adapter held by the current view model.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the bits and clears them under the lock. If either bit
 * was set, it then reads the model's callback and installs it on the RecyclerView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemAdapter;
import app.page.CrmTrainingViewModel;
import com.veltenix.gskonboard.R;

/**
 * Binds the swipe-to-refresh list of CRM trainings (crm_training). The list takes the
 * CrmTrainingViewModel's adapter.
 */
public final class CrmTrainingBinding extends RefreshListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 for a new model and 0x2 for a full invalidation.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.nestedScrollLay, 2);
        CrmTrainingBinding.sViewsWithIds.put(R.id.mainLayout, 3);
        CrmTrainingBinding.sViewsWithIds.put(R.id.header, 4);
    }

    public CrmTrainingBinding(final DataBindingComponent bindingComponent, final View view) {
        // 5 slots: the refresh layout as root at 0, the list at 1, and the mapped ids at 2 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, CrmTrainingBinding.sViewsWithIds));
    }

    private CrmTrainingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Set after the base constructor returns, so the invalidateAll below overwrites it with 2.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * With no child bindings, pending state is this flag alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final CrmTrainingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 3 is passed to notifyPropertyChanged for listeners on this binding; the flag
        // is set first so the scheduled pass sees it.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock means a setViewModel that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CrmTrainingViewModel viewModel = this.mViewModel;
        ItemAdapter adapter = null;
        // Either bit rebinds the list, and a null model clears its adapter.
        if ((mDirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            adapter = viewModel.callback;
        }
        // For example, flags of 0x2 from construction with no model give setAdapter(null); a later
        // setViewModel adds 0x1, and the next pass installs that model's callback.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }
}
