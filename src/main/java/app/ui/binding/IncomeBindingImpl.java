/*
 * Binds a FrameLayout-rooted layout that includes bottom_lay as a nested binding. The static
 * tables describe that include and three id-mapped views. The constructor wires the nested
 * binding, clears the root tag, stores itself on the root and invalidates. Invalidation, the
 * pending check, the lifecycle owner and the bind pass are each forwarded to the nested binding
 * after this binding's own flags are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class IncomeBindingImpl extends IncomeBinding {

    /**
     * Tells mapBindings which tagged child of the root is an included layout, which slot its
     * binding takes, and which layout it comes from.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        final String[] sTag = new String[1];
        sTag[0] = "bottom_lay";

        final int[] LAYOUT = new int[1];
        LAYOUT[0] = com.veltenix.gskonboard.R.layout.bottom_lay;

        // Sized 5 to match the mapBindings count: root at 0, the include at 1, ids at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // bottom_lay is included inside the root (slot 0) and lands at slot 1.
        sIncludes.setIncludes(0, sTag, new int[]{1}, LAYOUT);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.calculateIncome, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.cal_income, 4);
    }

    /**
     * Nested binding for the included layout, read from slot 1 once mapBindings has built it.
     */
    public final BottomLayBase bottomBinding;

    public IncomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IncomeBinding takes the view first. The bindings are mapped only after the super
        // constructor returns.
        super(root, bindingComponent);

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        // Must be assigned before the invalidateAll at the end of this constructor, which
        // dereferences it.
        bottomBinding = (BottomLayBase) bindings[1];
        if (bottomBinding != null) {
            // Links the nested binding back to this outer binding; when slot 1 is null, the link
            // is skipped.
            bottomBinding.mContainingBinding = this;
        }

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's all-dirty value. The included binding is invalidated separately
            // below.
            mDirtyFlags = 2;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included bottom binding have work
        // outstanding.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields of its own.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding's observers follow the same lifecycle
        // as this one.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the nested binding's pending pass runs through the
        // base helper.
        executeBindingsOn(bottomBinding);
    }

    @Override
    public final void setData() {
    }

}
