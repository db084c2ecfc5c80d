/*
 * Binds a layout whose root is a LinearLayout with four id-tagged child views, holding no data
 * variables. The constructor maps the view tree, clears the root tag, registers itself on the root
 * and forces an initial pass. After that, the dirty-flag methods only set and clear a single
 * invalidate bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class BottomLayBinding extends BottomLayBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.backPress, 1);
        BottomLayBinding.sViewsWithIds.put(R.id.previous, 2);
        BottomLayBinding.sViewsWithIds.put(R.id.nextPress, 3);
        BottomLayBinding.sViewsWithIds.put(R.id.next, 4);
    }
    
    public BottomLayBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, BottomLayBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass constructor runs
    private BottomLayBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view);
        // Starts with every bit set, but the invalidateAll call straight after replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the flags, which turns
        // hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
