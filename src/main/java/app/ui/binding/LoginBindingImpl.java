/*
 * Binds a NestedScrollView-rooted form layout with thirteen id-mapped views, which are looked up
 * but not kept. The constructor runs the base, maps and tags the views, then invalidates; later
 * passes only clear the flags. The binding has no variables and observes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Login screen binding. Its views are mapped, but nothing is bound to them.
 */
public final class LoginBindingImpl extends LoginBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root NestedScrollView takes slot 0. The thirteen views found by id take slots 1 to
        // 13, each index used once.
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        sparseIntArray2.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.otp_hint_login, 3);
        sViewsWithIds.put(R.id.edit_lay, 4);
        sViewsWithIds.put(R.id.input_mobile, 5);
        sViewsWithIds.put(R.id.mobile_img, 6);
        sViewsWithIds.put(R.id.referral_lay, 7);
        sViewsWithIds.put(R.id.input_referral, 8);
        sViewsWithIds.put(R.id.verifyReferral, 9);
        sViewsWithIds.put(R.id.cancelReferral, 10);
        sViewsWithIds.put(R.id.referral_status, 11);
        sViewsWithIds.put(R.id.verify, 12);
        sViewsWithIds.put(R.id.tap_note, 13);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The base constructor runs before the bindings are mapped, so the views are found only
        // after super returns.
        super(bindingComponent, view);
        // The count must be at least 14, because the highest index in sViewsWithIds is 13.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // The tag mapBindings matched is cleared so it is not read as a binding tag again.
        nestedScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets flag 2 and requests a rebind. executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flags is the whole pass, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            // The read and the return share the lock, so the answer reflects one flag value.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough; 2 is this binding's full-invalidate value.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base observes nothing, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void onRefresh() {
    }
}
