/*
 * Binds a list screen whose only bound value is the list adapter. The constructor maps five view
 * slots, passes slots 0 and 1 to the base, tags the root and invalidates. setListModel records the
 * model and sets bit 0x1. executeBindings takes a snapshot of the flags and clears them under the
 * lock, then sets the adapter whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemAdapter;
import app.page.StudentViewModel;
import com.veltenix.gskonboard.R;

/**
 * Binds a swipe-to-refresh list. The list takes the StudentViewModel's adapter.
 */
public final class StudentTrainingBindingImpl extends StudentTrainingBinding {
    /**
     * Maps nestedScrollLay, mainLayout and header to slots 2 to 4. They are located during mapping
     * but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 for a new model and 0x2 for a full invalidation.
     */
    public long mDirtyFlags;
    
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.nestedScrollLay, 2);
        StudentTrainingBindingImpl.sViewsWithIds.put(R.id.mainLayout, 3);
        StudentTrainingBindingImpl.sViewsWithIds.put(R.id.header, 4);
    }
    
    public StudentTrainingBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // There are 5 slots: the refresh layout as root at 0, the list at 1, and the mapped ids at
        // 2 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, StudentTrainingBindingImpl.sViewsWithIds));
    }

    // The views are looked up before the superclass receives the list and the refresh layout
    private StudentTrainingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The root view itself, slot 0, is the SwipeRefreshLayout.
        super(bindingComponent, view, (RecyclerView)bindings[1], (SwipeRefreshLayout)bindings[0]);
        // Every bit is set here until invalidateAll, a few lines down, replaces the value with 2.
        this.mDirtyFlags = -1L;
        this.listView.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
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
    public void setListModel(final StudentViewModel listModel) {
        // The model is stored before the flag is set, so the rebind reads the new value.
        this.listModel = listModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells the binding's property observers about the change, then schedules the pass that
        // applies it.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The copy and the clear both happen inside the lock. A setListModel call that lands
            // during the pass therefore sets its bit again and triggers another pass instead of
            // being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StudentViewModel listModel = this.listModel;
        ItemAdapter adapter = null;
        // Either bit rebinds the list, and a null model clears its adapter.
        if ((mDirtyFlags & 0x3L) != 0x0L && listModel != null) {
            adapter = listModel.adapter;
        }
        // With flags 0 the list keeps its current adapter. With 0x2 after invalidateAll and a
        // model already set, the model's adapter is applied again.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.listView.setAdapter(adapter);
        }
    }
}
