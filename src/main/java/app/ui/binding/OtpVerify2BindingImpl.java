/*
 * Binding for a screen with no variables. The public constructor maps the root and three id views
 * into a four-slot array, and the private one clears the root's tag, registers itself on the root
 * and queues a pass. The flags go from -1 to 0x2 on invalidateAll and to 0 on executeBindings,
 * which is all a pass does. hasPendingBindings reports whether any bit remains.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binds a RelativeLayout screen with three views found by id and no variables, so executeBindings
 * has nothing to write to the views.
 */
public final class OtpVerify2BindingImpl extends OtpVerify2Binding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is read as the root below, so ids start at 1. The size of 4 passed to mapBindings
        // must stay above the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_success, 1);
        sViewsWithIds.put(R.id.verify_success_text, 2);
        sViewsWithIds.put(R.id.go_profile, 3);
    }

    public OtpVerify2BindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OtpVerify2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are not kept; slot 0 is used only to clear its tag.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refreshViews() {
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
            // 0x2 is the only bit this binding sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
