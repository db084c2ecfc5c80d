/*
 * Connects the phase_item views to a binding that binds nothing. The constructor maps the root and
 * the two text views, gives the text views to the base, stores itself on the root and invalidates.
 * After that, each pass only clears the dirty flag that hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no bound values. Its two text views are exposed through the parent.
 */
public final class PhaseItemBindingImpl extends PhaseItemBinding  {

    /**
     * Shared by all instances and filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name1, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name2, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        // No observables are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PhaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root LinearLayout at 0 and the two id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is name1 and slot 2 is name2, matching the id table above.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be found again from the root view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 1 and asks for a first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. No mask reads it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass. Since nothing is bound, its only effect is to bring the flag back to
        // 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
