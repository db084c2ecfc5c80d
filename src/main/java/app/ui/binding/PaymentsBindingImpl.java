/*
 * Connects a root LinearLayout and one image view, found by id, to a binding that binds no values.
 * The constructor maps the views, clears the root's plain tag, stores itself on the root and
 * invalidates. After that, each pass only resets the dirty flags that hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binding for a root LinearLayout holding one image. Nothing is bound to either view.
 */
public final class PaymentsBindingImpl extends PaymentsBinding {
    /**
     * Maps the image view's id to slot 1 of the array that mapBindings fills. The root needs no
     * entry because it is read from slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so a binding is pending even before invalidateAll replaces the value
     * with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.razorpay.R.id.image, 1);
    }

    public PaymentsBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Two slots: the root at 0 and the image, found by id, at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. The binding is then stored under the separate
        // dataBinding key.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, where the other single-bit bindings here use 1. Any nonzero value still
            // reports pending bindings.
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass, and that pass only brings the flags back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void onRefresh() {
    }
}
