/*
 * Binds nothing for plan_item. The constructor maps the root and the name view and passes them to
 * the base as container and captionView. It then stores itself on the root and forces a first
 * pass, and each pass only zeroes the flag. PlanPagerBindingImpl drives an included instance
 * through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlanItemBindingImpl extends PlanItemBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, so hasPendingBindings is true before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 1);
    }

    public PlanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root at slot 0 and the name view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        // container is the root view. Its layout tag is cleared, and the binding is then stored on
        // it under the dataBinding key.
        container.setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending. No code tests individual bits.
            mDirtyFlags = 1;
        }
        // The pass scheduled here only returns the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags. No view is written here because nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
