/*
 * Links the tabs screen to its included bottom_lay binding. The constructor maps five slots,
 * passes slot 1 to the base as bottomLayout, links that include back to this binding, tags the
 * root and invalidates. Every full invalidation, pending check, lifecycle owner and pass is
 * forwarded to the bottom bar. A change with id 0 from the bottom bar sets bit 0x1 and asks for a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.veltenix.gskonboard.R;

/**
 * Tabs screen binding. The header, tab layout and pager are mapped but not bound, and only the
 * included bottom bar is kept and driven.
 */
public final class PlansBindingImpl extends PlansBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits are 0x1 for a bottom bar change and 0x4 for a full invalidation.
     */
    public long dirtyFlags;
    

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include at root index 0 puts "bottom_lay" in slot 1, which becomes the superclass's
        // bottom layout.
        includedLayouts.setIncludes(0, new String[]{"bottom_lay"}, new int[]{1}, new int[]{R.layout.bottom_lay});
        // The header, tab layout and pager are found by id only. This class fills their slots but
        // never reads them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }

    public PlansBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // There are 5 slots: the root, bottom bar, header, tab layout and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PlansBindingImpl.includedLayouts, PlansBindingImpl.viewIdMap));
    }

    // The views are looked up before the superclass receives the included bottom bar
    private PlansBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (BottomLayBase) bindings[1]);
        // Set after the base constructor and before invalidateAll, which then replaces -1 with 4.
        this.dirtyFlags = -1L;
        // Link the included bottom bar back to this binding
        if (this.bottomLayout != null) {
            // Rebind requests from the bottom bar now go through this binding.
            this.bottomLayout.mContainingBinding = this;
        }
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag that the root LinearLayout carried.
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. The bottom bar is asked only when those
            // flags are 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bottom bar counts as pending here too.
        if (this.bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The bottom bar is invalidated as well, so a full rebind refreshes both.
        this.bottomLayout.invalidateAll();
        // Scheduled after the bottom bar is invalidated, so one pass covers both.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the bottom bar. Any other local id is ignored and returns false.
                return this.onChangeBottomBinding((BottomLayBase) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeBottomBinding(final BottomLayBase BottomBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // ORed so that a pending 4 from invalidateAll survives: 4 | 1 gives 5.
                    this.dirtyFlags |= 0x1L;
                }
                // Returning true lets the base schedule a rebind for this binding.
                return true;
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner t) {
        super.setLifecycleOwner(t);
        // The bottom bar gets the same lifecycle owner as this binding.
        this.bottomLayout.setLifecycleOwner(t);
    }
    
    @Override
    public void executeBindings() {
        // Nothing here is bound from the flags, so they are only cleared. executeBindingsOn for the bottom bar
        // runs on every pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.bottomLayout);
    }
    
    /**
     * The body is empty: calling it changes no flag and binds nothing.
     */
    @Override
    public void refresh() {
    }
}
