/*
 * Binds a role screen made of three check_txt includes and a bottom_lay include. It binds no
 * values of its own and acts as a parent that passes every call on to the four child bindings. The
 * constructor takes the children from fixed slots, points each one back at this binding, then
 * invalidates all of them. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on the children in the order one, two,
 * three, bottom.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltenix.gskonboard.R;

/**
 * Binding with three check_txt rows inside the root LinearLayout and a bottom_lay footer.
 */
public final class RoleBindingImpl extends RoleBinding {

    /**
     * Tells mapBindings which slots hold include bindings. The static block fills it for the
     * parents at slots 0 and 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Assigned from slot 5. invalidateAll and the other pass-through methods read it without a
     * null check, so slot 5 must hold a binding.
     */
    public final BottomLayBase bottomLay;
    /**
     * The three CheckTextBinding fields come from slots 2, 3 and 4. Like bottomLay, they are used
     * later without null checks.
     */
    public final CheckTextBinding checkTextOne;
    public final CheckTextBinding checkTextThree;
    public final CheckTextBinding checkTextTwo;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots, 0 to 7. Every index below must stay within that range and be used once.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        // The root frame in slot 0 includes bottom_lay at slot 5.
        includes.setIncludes(
                0,
                new String[]{"bottom_lay"},
                new int[]{5},
                new int[]{R.layout.bottom_lay}
        );
        // The LinearLayout in slot 1 holds the three check_txt includes at slots 2, 3 and 4. They
        // map to fields one, two and three in that order.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "check_txt",
                        "check_txt",
                        "check_txt"
                },
                new int[]{
                        2,
                        3,
                        4
                },
                new int[]{
                        R.layout.check_txt,
                        R.layout.check_txt,
                        R.layout.check_txt
                }
        );

        // header and text are found by id and placed in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        // text uses an id from another package's R class, so the layout must carry that same id.
        sViewsWithIds.put(com.razorpay.R.id.text, 7);
    }

    public RoleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings runs inside the this() call because super needs the LinearLayout from slot
        // 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private RoleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[1], bindingComponent);
        // The tags mapBindings matched are cleared so they are not read as binding tags again.
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 5 matches the bottom_lay include index given in the static block.
        BottomLayBase bottomLayBinding = (BottomLayBase) bindings[5];
        this.bottomLay = bottomLayBinding;
        if (bottomLayBinding != null) {
            // Each included binding routes its rebind requests through this parent.
            bottomLayBinding.mContainingBinding = this;
        }
        CheckTextBinding checkTextBinding = (CheckTextBinding) bindings[2];
        this.checkTextOne = checkTextBinding;
        if (checkTextBinding != null) {
            checkTextBinding.mContainingBinding = this;
        }
        CheckTextBinding checkTextBinding2 = (CheckTextBinding) bindings[3];
        this.checkTextTwo = checkTextBinding2;
        if (checkTextBinding2 != null) {
            checkTextBinding2.mContainingBinding = this;
        }
        CheckTextBinding checkTextBinding3 = (CheckTextBinding) bindings[4];
        this.checkTextThree = checkTextBinding3;
        if (checkTextBinding3 != null) {
            checkTextBinding3.mContainingBinding = this;
        }
        // Tagging the root with this binding lets the library find it again from the view.
        view.setTag(R.id.dataBinding, this);
        // Must come after all four child fields are set, because it invalidates each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidation arriving meanwhile
            // stays pending.
            this.mDirtyFlags = 0L;
        }
        // Each child runs in turn, so a child's own pending changes are applied whenever this
        // binding runs.
        this.checkTextOne.executePendingBindings();
        this.checkTextTwo.executePendingBindings();
        this.checkTextThree.executePendingBindings();
        this.bottomLay.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Any one child with pending work counts.
        if (this.checkTextOne.hasPendingBindings() || this.checkTextTwo.hasPendingBindings() || this.checkTextThree.hasPendingBindings() || this.bottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. All four children are invalidated with it.
            this.mDirtyFlags = 2L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds all of them
        // dirty.
        this.checkTextOne.invalidateAll();
        this.checkTextTwo.invalidateAll();
        this.checkTextThree.invalidateAll();
        this.bottomLay.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each child gets the same owner, in the same order the other pass-through methods use.
        this.checkTextOne.setLifecycleOwner(owner);
        this.checkTextTwo.setLifecycleOwner(owner);
        this.checkTextThree.setLifecycleOwner(owner);
        this.bottomLay.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has zero observed fields, so it never reports a change.
        return false;
    }

    @Override
    public final void onRefresh() {
    }
}
