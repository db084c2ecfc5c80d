/*
 * Finds the intro screen's views at construction and then tracks only whether a rebind is due.
 * invalidateAll writes 0x2 and requests a rebind, executeBindings zeroes the word, and
 * hasPendingBindings tests whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binds a NestedScrollView screen. Six views are looked up, but nothing is bound, so
 * executeBindings only clears flags.
 */
public final class ReferIntroBindingImpl extends EmptyBinding  {

    /**
     * Id-to-slot table read by mapBindings. Ids from two different R classes share it, and a
     * repeated key would overwrite the earlier slot, so each id value must stay distinct.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to all ones until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root is slot 0 and the six ids fill 1 to 6, so mapBindings needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoLay, 1);
        sViewsWithIds.put(R.id.skip, 2);
        // The image and content entries use ids from com.razorpay.R, not the app's R, so the
        // layout must carry those exact ids.
        sViewsWithIds.put(com.razorpay.R.id.image, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(com.razorpay.R.id.content, 5);
        sViewsWithIds.put(R.id.getStarted, 6);
    }

    public ReferIntroBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ReferIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root lets the library return this binding for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
