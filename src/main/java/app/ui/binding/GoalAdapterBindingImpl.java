/*
 * Concrete goal row binding. The public constructor maps three slots once, and the private one
 * hands them to the base and records itself on the root view. The dirty mask only tracks whether a
 * pass is due: invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Row binding with an image and a name. It has no included layouts and no expressions.
 */
public final class GoalAdapterBindingImpl extends GoalAdapterBinding {
    /**
     * Shared by every row. The ids here become slots 1 and 2, while the root takes slot 0 by
     * position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.razorpay.R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public GoalAdapterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root LinearLayout at 0, the image at 1, the name at 2. Null is passed
        // because there are no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private GoalAdapterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // super needs all three mapped views, which is why mapping happens in the this() call.
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // lay is slot 0, the root itself, so this clears the root's tag.
        this.lay.setTag(null);
        // Lets the binding be recovered later from the row's view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is used. Any nonzero value reports pending bindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
