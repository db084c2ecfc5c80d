/*
 * Binds a FrameLayout screen with a header, download controls and an included bottom_lay footer,
 * none of which get bound values. mapBindings fills six slots, but only the footer's child binding
 * in slot 1 is kept, and setContainedBinding links it to this binding. Invalidation, pending
 * checks, lifecycle owner and execution each pass through to the footer, so this binding's own
 * work is limited to its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltenix.gskonboard.R;

/**
 * Binds a FrameLayout screen that includes bottom_lay as a nested binding held in slot 1.
 */
public final class BusiProposalBindingImpl extends BusiProposalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Footer binding taken from slot 1; it is the target of every pass-through call below.
     */
    public final BottomLayBase mboundView1;

    /**
     * All bits are set at construction; invalidateAll replaces this with 0x2 and executeBindings
     * with 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Root slot 0 includes bottom_lay into slot 1, and the ids then take 2 to 5. That is why
        // both IncludedLayouts and mapBindings use size 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"bottom_lay"}, new int[] {1}, new int[] {R.layout.bottom_lay});
        // mapBindings fills slots 2 to 5 with the header and download views, but no field keeps
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.downloadIcon, 4);
        sViewsWithIds.put(R.id.download, 5);
    }

    public BusiProposalBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BusiProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView1 = (BottomLayBase) bindings[1];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView1);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering on the root lets lookups from the view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Must follow the assignment of mboundView1, because invalidateAll invalidates that child.
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, after this binding has taken it.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included binding also counts as pending here.
        if (this.mboundView1.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating this screen also invalidates the included binding before a rebind is
        // requested.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Required by the base class; nothing here needs refreshing.
     */
    @Override
    public final void refreshViews() {}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs for the included binding on every pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(this.mboundView1);
    }
}
