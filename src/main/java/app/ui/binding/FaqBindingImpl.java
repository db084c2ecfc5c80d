/*
 * Concrete binding for the FAQ screen, where a 64-bit dirty mask decides what each rebind pass
 * touches. setListData and bottomLay field changes OR bits into the mask under the object lock,
 * and requestRebind schedules a pass. executeBindings snapshots and clears the mask, reassigns the
 * list's adapter when the model bits are set, then forwards the pass to the included binding.
 * invalidateAll, run last in construction, resets this mask and the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.FaqAdapter;
import app.page.FaqViewModel;

/**
 * Binds a list screen with an included bottom_lay. The list's adapter comes from the model given
 * to setListData.
 */
public final class FaqBindingImpl extends FaqBinding  {

    /**
     * Shared by every instance, and sized to match the slot count of 4 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The header fills slot 3 so mapBindings locates it, but no field keeps it.
     */
    public static final SparseIntArray idToIndex;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4 before
     * any pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Root slot 0 includes bottom_lay at slot 2, slot 1 is the list, and the header takes 3,
        // so both sizes are 4.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"bottom_lay"}, new int[] {2}, new int[] {R.layout.bottom_lay});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.header, 3);
    }

    public FaqBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, idToIndex));
    }

    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are handed to the base constructor, which stores them as bottomLay and
        // list.
        super(bindingComponent, root, (BottomLayBase) bindings[2], (RecyclerView) bindings[1]);
        // Makes this binding the container of bottomLay, the same link that GoalBindingImpl sets
        // through mContainingBinding.
        setContainedBinding(this.bottomLay);
        ((LinearLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        // Stores the binding on the root view under the dataBinding tag so it can be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        this.bottomLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked outside the lock, so pending work in the footer counts as pending for the whole
        // screen.
        if (this.bottomLay.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits in use: 0x1 is a bottomLay change, 0x2 a new model and 0x4 a full invalidation.
            dirtyFlags = 0x4L;
        }
        this.bottomLay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLay((BottomLayBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLay(BottomLayBase BottomLay, int fieldId) {
        // Only field id 0 of bottomLay marks this binding dirty, using bit 0x1. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListData(@androidx.annotation.Nullable FaqViewModel listData) {
        this.viewModel = listData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 3 is the property id sent to listeners. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.adapter.FaqAdapter listDataFaqAdapterGetAdapter = null;
        final FaqViewModel listData = this.viewModel;

        // The mask 0x6 leaves out 0x1, so a bottomLay change on its own does not reset the
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no model the list receives a null adapter.
                if (listData != null) {
                    // read listData.handler
                    listDataFaqAdapterGetAdapter = listData.handler;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setListData the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the
            // model's handler becomes the adapter. A snapshot of only 0x1 skips this step.
            this.list.setAdapter(listDataFaqAdapterGetAdapter);
        }
        // executeBindingsOn runs for the included binding on every pass, whatever flags were set.
        executeBindingsOn(this.bottomLay);
    }
}
