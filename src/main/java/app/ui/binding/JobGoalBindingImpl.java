/*
 * Concrete binding for a NestedScrollView-rooted layout. It maps nine id-mapped views, stores
 * itself on the root and marks itself dirty. Later calls follow one cycle: invalidateAll sets a
 * flag and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the training screen; it holds no variables, so a rebind only clears the dirty flags.
 */
public final class JobGoalBindingImpl extends JobGoalBinding {

    /**
     * Nine ids map to slots 1 through 9; none of the views found this way is stored after the
     * constructor.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.header, 1);
        idMap.put(com.veltenix.gskonboard.R.id.crm_training, 2);
        idMap.put(com.veltenix.gskonboard.R.id.student_training, 3);
        idMap.put(com.veltenix.gskonboard.R.id.orLay, 4);
        idMap.put(com.veltenix.gskonboard.R.id.or, 5);
        idMap.put(com.veltenix.gskonboard.R.id.t1, 6);
        idMap.put(com.veltenix.gskonboard.R.id.t2, 7);
        idMap.put(com.veltenix.gskonboard.R.id.t3, 8);
        idMap.put(com.veltenix.gskonboard.R.id.next, 9);
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public JobGoalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, plus the nine ids mapped to 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idMap));
    }

    private JobGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        // Slot 0 is the root; its tag is cleared once the lookup is done.
        NestedScrollView container = (NestedScrollView) bindings[0];
        container.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found from the
        // view.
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
            // Any non-zero value marks pending work, since hasPendingBindings only tests for zero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered for observation (zero slots in the base
        // call).
        return false;
    }

    @Override
    public void refresh() {

    }
}
