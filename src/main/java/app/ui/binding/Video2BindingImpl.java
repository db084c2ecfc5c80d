/*
 * Binds the video2 screen in a single layout walk that fills nine slots, clears the root's tag,
 * registers on the root and invalidates. Nothing is bound to any view, so the dirty flags only
 * track whether a pass is still pending. invalidateAll sets them and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binds a FrameLayout screen holding two PlayerViews, playerViewPort and playerViewLand. No
 * variables are bound.
 */
public final class Video2BindingImpl extends Video2Binding  {

    /**
     * Ids for views that carry no binding tag. mapBindings finds them by id, so each takes a slot,
     * but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites it with 0x2, so
     * hasPendingBindings reports true either way until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root takes slot 0, so the eight ids use 1 to 8 and mapBindings needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLay, 1);
        sViewsWithIds.put(R.id.vLay1, 2);
        sViewsWithIds.put(R.id.playerViewPort, 3);
        sViewsWithIds.put(R.id.wel_login, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.nextPress, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.playerViewLand, 8);
    }

    public Video2BindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot array is resolved first so the private constructor receives every view from one
        // walk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Video2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets this instance be looked up again from that view.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to write to the views, a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
