/*
 * Maps the splash layout's tagged views in a single walk, clears the root's tag, registers itself
 * on the root and marks itself dirty. There are no variables, so the dirty flags only record
 * whether a pass is still due. invalidateAll sets them, executeBindings clears them, and
 * hasPendingBindings reports them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base class takes no views, so the three mapped views get no fields.
 */
public final class SplashActivityBindingImpl extends SplashActivityBinding {

    /**
     * Maps view ids to binding slots; mapBindings stores each matched view at its slot, but this
     * class keeps none of them in fields.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 2 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.splash1, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.version_name, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.loadingProgressBar, 3);
    }

    public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The count 4 covers the root at slot 0 plus splash1, version_name and loadingProgressBar
        // at slots 1 to 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // The root tag must be in place before invalidateAll requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 2 as its all-dirty value. Only nonzero matters to
            // hasPendingBindings.
            mDirtyFlags = 2;
        }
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
