/*
 * Binds a FrameLayout screen with a LinearLayout of two check_txt rows, eleven id-mapped views and
 * an included bottom_lay footer. The constructor maps sixteen slots, keeps slot 1 as rootLayout
 * and the three child bindings from slots 2 to 4, and links each child back to this binding. From
 * then on the screen acts as a relay. Invalidation, pending checks, lifecycle owner and execution
 * each clear or test this binding's flag, then visit the two check rows before the footer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DemoBindingImpl extends DemoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Child binding from slot 2; secondCheckBinding holds slot 3, and both use the same check_txt
     * layout.
     */
    public final CheckTextBinding firstCheckBinding;
    public final CheckTextBinding secondCheckBinding;
    /**
     * All bits stay set until the constructor's invalidateAll sets this to 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Sized 16 to match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // bottom_lay is included inside the root (slot 0) and lands at slot 4.
        sIncludes.setIncludes(0, new String[]{"bottom_lay"}, new int[]{4}, new int[]{com.veltenix.gskonboard.R.layout.bottom_lay});
        // Two check_txt includes sit inside slot 1, at slots 2 and 3. They share one layout and
        // differ only by slot.
        sIncludes.setIncludes(1, new String[]{"check_txt", "check_txt"}, new int[]{2, 3},
                new int[]{com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt});
        // Slots 5 to 15 hold the header, t1 to t5, todayDate, attenHi, reg_hi, attenEn and reg_en;
        // mapBindings fills them, but no field keeps them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 5);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.t1, 6);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.t2, 7);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.t3, 8);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.t4, 9);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.todayDate, 10);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.t5, 11);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.attenHi, 12);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.reg_hi, 13);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.attenEn, 14);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.reg_en, 15);
    }

    /**
     * Footer binding from slot 4, assigned once in the constructor.
     */
    public final BottomLayBase bottomBinding;

    public DemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0, a layout at 1, includes at 2 to 4, and the mapped ids at 5
        // to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rootLayout. Slot 0, the FrameLayout root, has no field.
        super(bindingComponent, root,
                (LinearLayout) bindings[1]);

        // rootLayout is slot 1 and the FrameLayout root is slot 0, so both mapping tags are
        // cleared before the children are linked.
        rootLayout.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        // All three included bindings must be assigned before the invalidateAll at the end of this
        // constructor, which calls each of them without a null check.
        bottomBinding = (BottomLayBase) bindings[4];
        if (bottomBinding != null) {
            // Linking the child lets its own rebind requests go through this binding.
            bottomBinding.mContainingBinding = this;
        }

        firstCheckBinding = (CheckTextBinding) bindings[2];
        if (firstCheckBinding != null) {
            firstCheckBinding.mContainingBinding = this;
        }

        secondCheckBinding = (CheckTextBinding) bindings[3];
        if (secondCheckBinding != null) {
            secondCheckBinding.mContainingBinding = this;
        }

        // Registering the root lets the library return this binding for that view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Each included binding is invalidated as well, so a full refresh reaches every include.
        firstCheckBinding.invalidateAll();
        secondCheckBinding.invalidateAll();
        bottomBinding.invalidateAll();
        // Requested after all three children are dirty, so one scheduled pass covers them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under this binding's lock. The included bindings are queried after
        // that lock is released.
        if (firstCheckBinding.hasPendingBindings()) {
            return true;
        }
        if (secondCheckBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so a field change never calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this one.
        firstCheckBinding.setLifecycleOwner(lifecycleOwner);
        secondCheckBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included bindings are handled after this binding's flags are cleared.
        executeBindingsOn(firstCheckBinding);
        executeBindingsOn(secondCheckBinding);
        // The footer runs last, after both check rows, matching the order used in invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(bottomBinding);
    }

    /**
     * Required by the base; there is no data to set on this screen.
     */
    @Override
    public final void setData() {
    }

}
