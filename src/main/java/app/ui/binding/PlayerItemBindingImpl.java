/*
 * Connects a layout holding a player view to a binding that binds nothing. The constructor maps
 * two slots, passes the root LinearLayout to PlayerBaseBinding, stores itself on the root and
 * invalidates. Each pass then just clears the flag that hasPendingBindings tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for a layout holding a StyledPlayerView; it has no variables, so a rebind only clears
 * the flags.
 */
public final class PlayerItemBindingImpl extends PlayerBaseBinding {

    /**
     * Maps only playerView, to slot 1. No code in this class reads that slot, so the player view
     * is not kept here.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.playerView, 1);
    }

    /**
     * Starts at -1 so a pass is pending before the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public PlayerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and playerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
    }

    private PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // This is the same view passed to the base as container; its tag is cleared after lookup.
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        // The dataBinding key lets this binding be fetched from the root view later.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only non-zero matters; hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports no change.
        return false;
    }

}
