/*
 * Binds a FrameLayout screen with header and download views and an included bottom_lay footer. It
 * builds its slot array inside its single public constructor and keeps only the footer binding
 * from slot 1. Every later call, whether invalidate, pending check, lifecycle owner or execute,
 * first handles this binding's own dirty flag and then forwards to that footer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltenix.gskonboard.R;

/**
 * Download screen binding whose only child binding is the bottom_lay footer.
 */
public final class CommChartBindingImpl extends CommChartBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final BottomLayBase bottomLay;
    /**
     * Starts with every bit set; the constructor's invalidateAll makes it 2, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, bottom_lay 1, header 2, download button 3, download text 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(
                0,
                new String[]{"bottom_lay"},
                new int[]{1},
                new int[]{R.layout.bottom_lay}
        );
        // Slots 2 to 4 are filled during mapping, but no field keeps them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.download, 4);
    }

    public CommChartBindingImpl(DataBindingComponent bindingComponent, View view) {
        // super takes no mapped views, so mapping can follow it directly here.
        super(view, bindingComponent);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        BottomLayBase bottomLayBinding = (BottomLayBase) bindings[1];
        this.bottomLay = bottomLayBinding;
        if (bottomLayBinding != null) {
            // Rebind requests from the footer are routed through this binding.
            bottomLayBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Must run after bottomLay is assigned, because it invalidates that child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock first. The footer is flushed afterwards,
            // outside the lock.
            this.mDirtyFlags = 0L;
        }
        // Unlike the other screens here, the footer is flushed through its own
        // executePendingBindings rather than executeBindingsOn.
        this.bottomLay.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A footer with pending work makes this binding pending too.
        if (this.bottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh of this binding and its footer.
            this.mDirtyFlags = 2L;
        }
        this.bottomLay.invalidateAll();
        // The rebind is requested only after the footer is marked dirty, so one pass covers both.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The footer receives the owner only after the base has taken it.
        this.bottomLay.setLifecycleOwner(owner);
    }

    /**
     * With no observable fields registered, nothing can change, so this always reports that no
     * rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Required by the base; this screen has nothing to refresh.
     */
    @Override
    public final void onRefresh() {
    }
}
