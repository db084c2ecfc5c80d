/*
 * Concrete binding for a root-only layout. The constructor maps the root, clears its tag, stores
 * itself on the view and invalidates. Each later pass only resets the flags to zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binding for a layout with only a root LinearLayout and no bindable views.
 */
public final class LineBindingImpl extends LineBinding {
    /**
     * All bits are set until the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public LineBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // One slot, the root at index 0, with no includes and no id lookups.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Stored under the dataBinding key, so the binding can be got back from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets flag 1 and requests a rebind, which then only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            // The check and the return are both inside the lock, so they see one consistent value.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }
}
