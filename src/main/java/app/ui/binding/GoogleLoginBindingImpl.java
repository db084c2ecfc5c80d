/*
 * Concrete binding for a login layout with nothing bound. Construction maps twelve slots so the
 * id-carrying views are located, clears the root scroll view's tag, records itself on the root and
 * sets a dirty bit. The mask only signals that an initial pass is due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. Field changes are never handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no bound values. Slot 0 is the root scroll view and slots 1–11 are found by id
 * only.
 */
public final class GoogleLoginBindingImpl extends GoogleLoginBinding  {

    /**
     * Shared by every instance. Each slot number here must stay below the count of 12 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.logo, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.gmailLogin, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.loginContent, 4);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.emailEnterLay, 5);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.orLay, 6);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.or, 7);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.enter_email_note, 8);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.input_email, 9);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.email_img, 10);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.verify, 11);
    }

    /**
     * No field was registered, so every change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public GoogleLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GoogleLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // None of the located views is passed to the parent, so none of them can be reached
        // through this binding.
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be fetched from the
        // view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set, and only hasPendingBindings observes it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass whose only effect is to clear the flag.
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

    /**
     * Does nothing, and changes neither a view nor a flag.
     */
    @Override
    public final void setHandler() {
    }
}
