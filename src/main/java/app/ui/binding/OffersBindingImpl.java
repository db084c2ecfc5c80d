/*
 * Binds an offers list to an OffersViewModel. setItemModel stores the model and sets 0x2,
 * invalidateAll sets 0x4 and also invalidates the included bottom_lay binding, and a field change
 * reported by that child sets 0x1. Each executeBindings pass reads and clears the flags, puts the
 * model's adapter on the RecyclerView only for 0x2 or 0x4, then runs the child's pending bindings.
 * The child shares this binding's lifecycle owner, and its pending state counts in
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.page.OffersViewModel;

/**
 * List screen with a header, a RecyclerView and an included bottom_lay; the adapter comes from the
 * bound OffersViewModel.
 */
public final class OffersBindingImpl extends OffersBinding {

    /**
     * Tells mapBindings that the view in slot 0 holds a bottom_lay include whose binding goes into
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idMap;

    static {
        // 5 slots. The bottom_lay include under slot 0 fills slot 2, and slot 1, the RecyclerView,
        // is not in idMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"bottom_lay"},
                new int[]{2},
                new int[]{com.veltenix.gskonboard.R.layout.bottom_lay});

        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.swipeRefreshLayout, 3);
        idMap.put(com.veltenix.gskonboard.R.id.header, 4);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public OffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots to match IncludedLayouts; slots 3 and 4 are mapped but not kept in any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idMap));
    }

    private OffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the child binding, slot 0 the view holding the include and slot 1 the
        // RecyclerView, in the base constructor's order.
        super(bindingComponent, root, (BottomLayBase) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // The child is linked back only when the include was found.
        if (this.bottomLayout != null) {
            // The child records this binding as the one that contains it.
            this.bottomLayout.mContainingBinding = this;
        }
        this.headerLayout.setTag(null);
        this.listView.setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // Sets 0x4 and invalidates the child, so the first pass installs the adapter and binds the
        // bottom bar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag bits: 0x1 is a bottom_lay change, 0x2 a new itemModel, 0x4 invalidateAll. Mask 6
        // covers the last two, so 0x1 alone leaves the adapter as it is.
        OffersViewModel model = this.itemModel;
        ItemAdapter adapter = null;
        if ((dirtyFlags & 6) != 0) {

            // A null model leaves the adapter null, so setAdapter empties the list.
            if (model != null) {
                // callback is the adapter the model holds; if it is null, the list is emptied just
                // as for a null model.
                adapter = model.callback;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            listView.setAdapter(adapter);
        }
        // The included binding is driven after this one on every pass.
        executeBindingsOn(this.bottomLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        // The child is marked dirty along with this binding.
        bottomLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom_lay; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeBottomLay((BottomLayBase) object, fieldId);
        }
        return false;
    }


    private boolean onChangeBottomLay(BottomLayBase BottomLayBase, int fieldId) {
        // Only field id 0 of the child marks this binding dirty, with bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow the same lifecycle.
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItemModel(OffersViewModel model) {
        // Stored before the flag is set, so the pass it triggers reads this model.
        this.itemModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Notifies property listeners, then schedules a rebind; 0x2 & 6 = 2, so the adapter is
        // installed.
        notifyPropertyChanged(3);
        requestRebind();
    }


}
