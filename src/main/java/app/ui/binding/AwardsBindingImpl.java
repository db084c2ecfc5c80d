/*
 * Implements the awards binding. The constructor maps the layout's five views, links the included
 * bottom bar and marks everything dirty. setData and bottom bar changes set dirty bits, and
 * executeBindings clears them and sets the two RecyclerView adapters when data changed. Reads and
 * writes of dirtyFlags hold this object's lock, while the view work runs outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.page.AwardsViewModel;
import com.veltenix.gskonboard.R;

/**
 * Binds the page list: two RecyclerViews take adapters from the AwardsViewModel, and the included
 * bottom bar is bound along with this layout.
 */
public final class AwardsBindingImpl extends AwardsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps R.id.header to slot 4, so mapBindings places the header view there even though nothing
     * binds to it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits are 0x1 for a bottom bar change, 0x2 for new data and 0x4 for a full invalidation. The
     * constructor's -1 marks everything dirty until invalidateAll sets it to 4.
     */
    public long dirtyFlags;
    /**
     * The two lists in slots 1 and 2; this class only ever sets their adapters.
     */
    public final RecyclerView mboundView1;
    public final RecyclerView mboundView2;

    static {
        // 5 is the number of binding slots, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include at layout index 0, the root, puts "bottom_lay" in binding slot 3, which the
        // constructor reads as the bottom bar.
        includedLayouts.setIncludes(0, new String[]{"bottom_lay"}, new int[]{3}, new int[]{R.layout.bottom_lay});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 4);
    }


    public AwardsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // There are 5 slots: the root at 0, the two lists at 1 and 2, the bottom bar at 3 and the
        // header at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, AwardsBindingImpl.includedLayouts, AwardsBindingImpl.viewIdMap));
    }

    // The views are looked up before the superclass receives the included bottom bar
    private AwardsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[3] is the bottom bar's binding, which mapBindings builds from includedLayouts.
        super(bindingComponent, root, (BottomLayBase) bindings[3]);
        this.dirtyFlags = -1L;
        // Link the included bottom bar back to this binding
        if (this.bottomBinding != null) {
            this.bottomBinding.mContainingBinding = this;
        }
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // setTag(null) clears the binding markers that mapBindings read from these views.
        linearLayout.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be found again from root.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bottom bar counts as pending here too.
        if (this.bottomBinding.hasPendingBindings()) {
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
        this.bottomBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the bottom bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0: {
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
            // Field id 0 means the bottom bar as a whole changed. Returning true makes the base
            // class schedule a rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner t) {
        super.setLifecycleOwner(t);
        // The bottom bar gets the same owner, so its LiveData bindings follow the same lifecycle.
        this.bottomBinding.setLifecycleOwner(t);
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // work below sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AwardsViewModel data = this.data;
        // 0x6 means new data or a full invalidation. A bottom bar change (0x1) alone leaves the
        // adapters as they are.
        long n = dirtyFlags & 0x6L;
        ItemAdapter item = null;
        ItemAdapter item2 = null;
        if (n != 0L) {
            // With null data, both lists are given a null adapter.
            if (data != null) {
                item = data.emailField;
                item2 = data.nameField;
            }
        }
        if (n != 0L) {
            // emailField ends up in mboundView2 and nameField in mboundView1.
            this.mboundView1.setAdapter(item2);
            this.mboundView2.setAdapter(item);
        }
        // executeBindingsOn runs for the bottom bar on every pass, whatever flags were set.
        executeBindingsOn(this.bottomBinding);
    }

    @Override
    public void setData(final AwardsViewModel userViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new value.
        this.data = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs this binding's property observers before the rebind is
        // requested.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
