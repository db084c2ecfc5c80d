/*
 * Binds a view hierarchy that has no variables: the constructor maps 11 view slots, clears the
 * root FrameLayout's tag and stores itself on the root, and executeBindings only clears the dirty
 * flags. hasPendingBindings reports true from construction until the first executeBindings pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class VideoIntroBinding extends EmptyBinding  {

    /**
     * Maps view ids to slots 1 through 10; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 and is replaced by 2 in the constructor's invalidateAll; within this class only
     * executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLay, 1);
        sViewsWithIds.put(R.id.skip, 2);
        sViewsWithIds.put(R.id.videoLay, 3);
        sViewsWithIds.put(R.id.vLay1, 4);
        sViewsWithIds.put(R.id.mVideoLayout, 5);
        sViewsWithIds.put(R.id.playerViewPort, 6);
        sViewsWithIds.put(R.id.getStarted, 7);
        sViewsWithIds.put(R.id.welcomeTo, 8);
        sViewsWithIds.put(R.id.t1, 9);
        sViewsWithIds.put(R.id.playerViewLand, 10);
    }

    public VideoIntroBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VideoIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
