/*
 * Ties a two-pane layout to five included child bindings. The public constructor walks the view
 * tree once through mapBindings into eleven slots. The private constructor passes the panes to the
 * base, clears the matched tags, links each child to this parent and registers on the root. From
 * then on, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all forward to
 * the children in the same order: the two check_txt rows, the two phase_item rows, then
 * bottom_lay. The header, t1 and t2 views fill slots but get no fields.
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
 * Binding for a two-pane layout with two check_txt rows, two phase_item rows and a bottom_lay
 * footer, each kept as a child binding.
 */
public final class WillDoBindingImpl extends WillDoBinding {

    /**
     * Tells mapBindings which included layouts sit under each parent slot and which slot stores
     * each child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for plain views that carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Footer binding, taken from slot 7.
     */
    public final BottomLayBase bottomLay;
    /**
     * The two check_txt rows in the top pane come from slots 3 and 4, in that order.
     */
    public final CheckTextBinding checkTextOne;
    public final CheckTextBinding checkTextTwo;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The two phase_item rows in the bottom pane come from slots 5 and 6, in that order.
     */
    public final PhaseItemBinding phaseItemOne;
    public final PhaseItemBinding phaseItemTwo;

    static {
        // Eleven slots, 0 to 10, one for each tagged view or include. Every index below must be
        // unique within that range.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // The root frame in slot 0 includes bottom_lay, whose binding goes to slot 7.
        includes.setIncludes(
                0,
                new String[]{"bottom_lay"},
                new int[]{7},
                new int[]{R.layout.bottom_lay}
        );
        // The top pane in slot 1 holds both check_txt includes, at slots 3 and 4.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "check_txt",
                        "check_txt"
                },
                new int[]{
                        3,
                        4
                },
                new int[]{
                        R.layout.check_txt,
                        R.layout.check_txt
                }
        );
        // The bottom pane in slot 2 holds both phase_item includes, at slots 5 and 6.
        sIncludes.setIncludes(
                2,
                new String[]{
                        "phase_item",
                        "phase_item"
                },
                new int[]{
                        5,
                        6
                },
                new int[]{
                        R.layout.phase_item,
                        R.layout.phase_item
                }
        );
        // Views found by id rather than by binding tag go to slots 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.t1, 9);
        sViewsWithIds.put(R.id.t2, 10);
    }

    /**
     * mapBindings runs inside the this() call so that its array exists before super(), which needs
     * slots 1 and 2.
     */
    public WillDoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes,
                sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private WillDoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        // The tags mapBindings matched are cleared so they are not read as binding tags again.
        this.top.setTag(null);
        this.bottom.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Each cast must match the include recorded for that slot in sIncludes. Slot 7 holds
        // bottom_lay, so a different layout there fails here.
        BottomLayBase bottomLayBinding = (BottomLayBase) bindings[7];
        this.bottomLay = bottomLayBinding;
        if (bottomLayBinding != null) {
            // Rebind requests from an included binding are routed through this parent.
            bottomLayBinding.mContainingBinding = this;
        }
        CheckTextBinding checkTextBinding = (CheckTextBinding) bindings[3];
        this.checkTextOne = checkTextBinding;
        if (checkTextBinding != null) {
            checkTextBinding.mContainingBinding = this;
        }
        CheckTextBinding checkTextBinding2 = (CheckTextBinding) bindings[4];
        this.checkTextTwo = checkTextBinding2;
        if (checkTextBinding2 != null) {
            checkTextBinding2.mContainingBinding = this;
        }
        // Slot 5 is the first phase_item in the bottom pane, and slot 6, below, is the second.
        PhaseItemBinding phaseItemBinding = (PhaseItemBinding) bindings[5];
        this.phaseItemOne = phaseItemBinding;
        if (phaseItemBinding != null) {
            phaseItemBinding.mContainingBinding = this;
        }
        PhaseItemBinding phaseItemBinding2 = (PhaseItemBinding) bindings[6];
        this.phaseItemTwo = phaseItemBinding2;
        if (phaseItemBinding2 != null) {
            phaseItemBinding2.mContainingBinding = this;
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // This must come after every child field is set, because it invalidates each child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run. An invalidation that
            // arrives meanwhile stays pending for the next pass.
            this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so this only flushes the child bindings.
        this.checkTextOne.executePendingBindings();
        this.checkTextTwo.executePendingBindings();
        this.phaseItemOne.executePendingBindings();
        this.phaseItemTwo.executePendingBindings();
        this.bottomLay.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked outside the lock. Any child with pending work counts.
        if (this.checkTextOne.hasPendingBindings() || this.checkTextTwo.hasPendingBindings() || this.phaseItemOne.hasPendingBindings() || this.phaseItemTwo.hasPendingBindings() || this.bottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. The children are invalidated along with it.
            this.mDirtyFlags = 2L;
        }
        // The children are invalidated in the same order that executeBindings flushes them. Each
        // child's own rebind request goes through this parent because its containing binding is
        // set.
        this.checkTextOne.invalidateAll();
        this.checkTextTwo.invalidateAll();
        this.phaseItemOne.invalidateAll();
        this.phaseItemTwo.invalidateAll();
        this.bottomLay.invalidateAll();
        // A single rebind is scheduled for the whole tree after every flag is set, so the coming
        // pass sees all of them.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The parent takes the owner first, then each child receives the same owner. Any
        // lifecycle-aware values in the includes then follow this binding's lifecycle.
        super.setLifecycleOwner(owner);
        this.checkTextOne.setLifecycleOwner(owner);
        this.checkTextTwo.setLifecycleOwner(owner);
        this.phaseItemOne.setLifecycleOwner(owner);
        this.phaseItemTwo.setLifecycleOwner(owner);
        this.bottomLay.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields of its own, so nothing here triggers a rebind. The
        // children watch their own fields.
        return false;
    }

    @Override
    public final void onRefresh() {
    }
}
