/*
 * Concrete goal screen binding: mapBindings fills five slots, the RecyclerView goes to the base,
 * and the included bottom_lay binding is kept in bottomLay with this binding as its container.
 * State changes meet in mDirtyFlags under the object lock. setViewModel ORs in a bit,
 * invalidateAll assigns one, and both request a rebind. executeBindings uses the snapshot to
 * decide whether to reassign the list's adapter, then runs the footer's pending bindings.
 * invalidateAll, setLifecycleOwner and hasPendingBindings also forward to bottomLay.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.GoalAdapter;
import app.page.GoalViewModel;

/**
 * Binding that puts the GoalViewModel's goalHolder adapter on the RecyclerView and carries a
 * bottom_lay footer.
 */
public final class GoalBindingImpl extends GoalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The header and text fill slots 3 and 4, but only the RecyclerView and footer are kept.
     */
    public static final SparseIntArray sViewsWithIds;
    public final BottomLayBase bottomLay;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, RecyclerView 1, bottom_lay 2, header 3, text 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"bottom_lay"}, new int[]{2}, new int[]{R.layout.bottom_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(com.razorpay.R.id.text, 4);
    }

    public GoalBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private GoalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        BottomLayBase bottomLayBinding = (BottomLayBase) bindings[2];
        this.bottomLay = bottomLayBinding;
        if (bottomLayBinding != null) {
            // When slot 2 is null the field stays null and the link is skipped.
            bottomLayBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Runs last because it calls bottomLay.invalidateAll, which needs the field assigned
        // above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        GoalAdapter goalAdapter;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setViewModel that arrives during
            // the pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoalViewModel goalViewModel = this.viewModel;
        // Mask 3 covers both bits. After setViewModel alone the flags are 1, after invalidateAll
        // they are 2, and either resets the adapter.
        if ((dirtyFlags & 3) != 0L) {
            // A null view model yields a null adapter, which empties the list.
            goalAdapter = goalViewModel != null ? goalViewModel.goalHolder : null;
        } else {
            goalAdapter = null;
        }
        // When neither bit is set, the current adapter stays in place.
        if ((dirtyFlags & 3) != 0L) {
            this.recyclerView.setAdapter(goalAdapter);
        }
        // The footer's pass runs on every call, even when no bit of this binding was set.
        this.bottomLay.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also resets the footer, so a full rebind of this screen redraws it too.
        this.bottomLay.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.bottomLay.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(GoalViewModel goalViewModel) {
        this.viewModel = goalViewModel;
        synchronized (this) {
            // Bit 1 marks only the adapter as stale.
            this.mDirtyFlags |= 1L;
        }
        // 3 is the property id sent to listeners. requestRebind then schedules the pass that
        // applies the new adapter.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
