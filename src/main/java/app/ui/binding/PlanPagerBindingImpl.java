/*
 * Binds the plan_pager screen, which holds four included bindings: one plan_item, two check_txt
 * and a plan_ex that is kept as planItem. The constructor maps eleven slots, links each included
 * binding back to this one through mContainingBinding, tags the root and invalidates.
 * Invalidation, pending checks, lifecycle owners and each pass are all forwarded to the four
 * includes. This binding binds no values of its own and only tracks flags, with bit 1 set when
 * planItem reports change id 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PlanPagerBindingImpl extends PlanPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slots 4 and 5 of the mapped array. Both come from the same check_txt layout.
     */
    public final CheckTextBinding firstCheckBinding;
    public final CheckTextBinding secondCheckBinding;
    /**
     * Comes from slot 3, the plan_item include.
     */
    public final PlanItemBinding nameItemBinding;
    /**
     * Starts as all ones. The constructor's invalidateAll replaces the value with 4.
     */
    public long mDirtyFlags = -1;

    static {
        // Eleven slots: the root scroll view at 0, two layouts at 1 and 2, four includes at 3 to
        // 6, and ids at 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // plan_ex sits inside slot 1 and lands at slot 6, which becomes planItem.
        sIncludes.setIncludes(1, new String[]{"plan_ex"}, new int[]{6}, new int[]{com.veltenix.gskonboard.R.layout.plan_ex});
        // plan_item and two check_txt includes sit inside slot 2 at slots 3, 4 and 5.
        // nameItemBinding comes from plan_item.
        sIncludes.setIncludes(2, new String[]{"plan_item", "check_txt", "check_txt"}, new int[]{3, 4, 5},
                new int[]{com.veltenix.gskonboard.R.layout.plan_item, com.veltenix.gskonboard.R.layout.check_txt,
                        com.veltenix.gskonboard.R.layout.check_txt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.price, 7);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.paymentLay, 8);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.totalAmount, 9);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.proceedPay, 10);
    }

    public PlanPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PlanPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as rootLayout and slot 1 as secondLayout, following the base's
        // parameter order.
        super(bindingComponent, root,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (OrBaseBinding) bindings[6]);

        // Clears the layout tags that mapBindings relied on, for the two linear layouts here and
        // for the scroll view below.
        rootLayout.setTag(null);
        secondLayout.setTag(null);

        ((NestedScrollView) bindings[0]).setTag(null);

        nameItemBinding = (PlanItemBinding) bindings[3];
        if (nameItemBinding != null) {
            // With mContainingBinding set, the include's rebind requests go through this binding.
            nameItemBinding.mContainingBinding = this;
        }

        firstCheckBinding = (CheckTextBinding) bindings[4];
        if (firstCheckBinding != null) {
            firstCheckBinding.mContainingBinding = this;
        }

        secondCheckBinding = (CheckTextBinding) bindings[5];
        if (secondCheckBinding != null) {
            secondCheckBinding.mContainingBinding = this;
        }

        // planItem was assigned by the super constructor, so it is already readable here.
        if (planItem != null) {
            planItem.mContainingBinding = this;
        }

        // Stored under the dataBinding key so the binding can be found from the root view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is the all-dirty value. Bit value 1 is ORed in when planItem changes.
            // For example, 4 | 1 = 5 if both are pending.
            mDirtyFlags = 4;
        }
        // Each include sets its own flags and requests a rebind, so a full invalidation reaches
        // all four layouts.
        nameItemBinding.invalidateAll();
        firstCheckBinding.invalidateAll();
        secondCheckBinding.invalidateAll();
        // All four included bindings must be non-null when this runs.
        planItem.invalidateAll();
        // This binding's own pass then runs the includes through executeBindingsOn.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in order, and checking stops at the first one with pending
        // work.
        if (nameItemBinding.hasPendingBindings()) {
            return true;
        }
        if (firstCheckBinding.hasPendingBindings()) {
            return true;
        }
        if (secondCheckBinding.hasPendingBindings()) {
            return true;
        }
        if (planItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field, matching the count of one in PlanPagerBinding.
                // Other field ids return false.
                return onChangePlanBinding((OrBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlanBinding(OrBaseBinding orBaseBinding, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks this binding dirty. Any other id returns false and leaves the
            // flags unchanged.
            case 0:
            {
                synchronized (this) {
                    // ORed, not assigned, so a pending value of 4 is not lost.
                    mDirtyFlags |= 1;
                }
                // Returning true tells the base that this binding needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All four included bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        nameItemBinding.setLifecycleOwner(lifecycleOwner);
        firstCheckBinding.setLifecycleOwner(lifecycleOwner);
        secondCheckBinding.setLifecycleOwner(lifecycleOwner);
        planItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Every bit, including the planItem bit, is cleared before the four included bindings
            // are handled.
            mDirtyFlags = 0;
        }
        // Each include's pending pass runs here, in this fixed order, as part of this binding's
        // pass.
        executeBindingsOn(this.nameItemBinding);
        executeBindingsOn(this.firstCheckBinding);
        executeBindingsOn(this.secondCheckBinding);
        executeBindingsOn(this.planItem);
    }

    /**
     * The body is empty: calling it marks nothing dirty and binds nothing.
     */
    @Override
    public final void setData() {
    }

}
