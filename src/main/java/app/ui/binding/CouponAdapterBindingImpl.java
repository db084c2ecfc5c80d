/*
 * Binds one coupon card. mapBindings fills six slots, a MaterialCardView root and five id-mapped
 * text views, and the constructor hands the text views to the base in the base's parameter order.
 * No expressions are bound, so the dirty flag is only a pending marker that invalidateAll sets to
 * 1, hasPendingBindings reads and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * This layout has no bound values. The five text views are passed to the parent by slot.
 */
public final class CouponAdapterBindingImpl extends CouponAdapterBinding  {

    /**
     * Id-to-slot table; every slot number must stay below the 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.plan, 1);
        sViewsWithIds.put(com.razorpay.R.id.title, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.expire, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.code, 4);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.redeem, 5);
    }

    /**
     * No observable fields exist, so a field change never needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with hasPendingBindings, which reads the
            // flag under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CouponAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: the card at 0 and the five id-mapped text views at 1–5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CouponAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (code, expire, plan, redeem, title), which matches
        // slots 4, 3, 1, 5, 2 in the id table.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root so the library can map the view back to this binding.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // Runs after the field initializers, so it replaces the all-ones start value with 1 and
        // schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass, and executeBindings clears it without
                // reading it.
                mDirtyFlags = 0x1L;
        }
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
