/*
 * Binds the services screen: a RecyclerView shows the adapter from a ServicesViewModel, and an
 * included bottom_lay binding is driven from here. setModel ORs in 1 and invalidateAll writes 2,
 * and each then calls requestRebind. executeBindings swaps out the flags and, when either bit is
 * set, puts the model's handler on the list. It always runs the include afterwards. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to the include too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.ServiceAdapter;
import app.page.ServicesViewModel;

public final class ServicesBindingImpl extends ServicesBinding {

    /**
     * Four slots: the root, the RecyclerView, the included bottom_lay binding and the header. The
     * include sits under the root (index 0) and fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps the header id to slot 3. Only mapBindings reads it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"bottom_lay"}, new int[]{2}, new int[]{R.layout.bottom_lay});
        VIEW_IDS.put(R.id.header, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll writes 2.
     */
    public long mDirtyFlags = -1;
    /**
     * Taken from slot 2 and used later without a null check, so the layout must provide the
     * include.
     */
    public final BottomLayBase bottomLayBinding;

    public ServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the parent as recyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        final LinearLayout _root = (LinearLayout) bindings[0];

        _root.setTag(null);
        bottomLayBinding = (BottomLayBase) bindings[2];
        if (bottomLayBinding != null) {
            bottomLayBinding.mContainingBinding = this;
        }
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);


        // Runs after bottomLayBinding is assigned, because invalidateAll calls it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // The assignment drops a pending 1 from setModel. 2 still passes the mask of 3, so the
            // adapter is reloaded.
            mDirtyFlags = 2;
        }
        // The included layout is invalidated as well, so both rebind on the next pass.
        bottomLayBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (bottomLayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setModel during this pass schedules the
            // next one instead of being lost.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ServiceAdapter handler = null;
        ServicesViewModel _model = this.model;
        long _jumpToFlags;
        // Mask 3 covers bit 1 from setModel and bit 2 from invalidateAll.
        _jumpToFlags = _dirtyFlags & 3;
        if (_jumpToFlags != 0) {
            if (_model != null) {
                // A null model leaves handler null, and setAdapter(null) then detaches the list
                // from any adapter.
                handler = _model.handler;
            }
        }
        _jumpToFlags = _dirtyFlags & 3;
        if (_jumpToFlags != 0) {
            // Example: flags 1 from setModel give 1 & 3 = 1, so the adapter is set. Flags 0 give
            // 0, and the list keeps its current adapter.
            this.recyclerView.setAdapter(handler);

        }
        // Called on every pass, after this binding's own views, whatever the dirty bits.
        executeBindingsOn(bottomLayBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The included layout gets the same owner as this binding.
        bottomLayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(ServicesViewModel model) {
        this.model = model;
        synchronized (this) {
            // OR in rather than assign, so a pending full rebind is kept.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
