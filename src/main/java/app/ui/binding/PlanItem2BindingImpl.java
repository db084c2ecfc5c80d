/*
 * Binds nothing for plan_item2. The constructor maps the root and the name view into two slots,
 * hands them to the base, stores itself on the root and invalidates. Each later pass just resets
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class PlanItem2BindingImpl extends PlanItem2Binding {

    /**
     * Slot 0 is the root container and slot 1 is the name view, hence 2 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the name view needs an id entry. The root is read from slot 0.
        VIEW_IDS.put(R.id.name, 1);
    }

    /**
     * Starts at -1 so a pass is pending from construction. invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public PlanItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private PlanItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Only the root's tag is cleared; the name view is matched by id.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so 1 and -1 both report pending work.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound here, so executing only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }
}
