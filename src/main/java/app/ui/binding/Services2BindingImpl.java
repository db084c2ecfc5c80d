/*
 * Connects a RecyclerView to the adapter held by a ServicesItemsViewModel. setListModel stores the
 * model and sets bit 0x1, invalidateAll sets 0x2, and both schedule a rebind. executeBindings
 * takes and clears the flags under the lock. When either bit was set, it reads the model's handler
 * and puts it on the list. The other mapped views are located but never written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.ServicesItemsViewModel;

/**
 * Binds one RecyclerView to the handler adapter of a ServicesItemsViewModel. Flag 0x1 marks a new model
 * and 0x2 is a full invalidation.
 */
public final class Services2BindingImpl extends Services2Binding  {

    /**
     * Id-to-slot table for mapBindings, filled in the static block before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2–4 are found by id only. Slot 1, the list, is located by its binding tag.
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.amazonImage, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.text1, 4);
    }

    /**
     * Declared here rather than in the parent, so it is assigned only after the parent constructor
     * returns.
     */
    public final RecyclerView listView;

    @Override
    public final void setListModel(ServicesItemsViewModel variable) {
        // The adapter changes on the next executeBindings, not at this call.
        super.listModel = variable;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so a setListModel arriving during the
            // pass marks a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.adapter.ServiceAdapter listModelHandler = null;
        // The model is read once here, so a change after this point is picked up on the next pass.
        ServicesItemsViewModel listModel = super.listModel;

        // 0x3 = 0x1 | 0x2, so a new model or a full invalidation resets the adapter.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the adapter stays null and the list is detached from any
                // adapter.
                if (listModel != null) {
                    // read listModel.handler
                    listModelHandler = listModel.handler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setListModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
            // adapter is replaced. With flags 0, the current adapter is left alone.
            this.listView.setAdapter(listModelHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Services2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the scroll view at 0, the list at 1, and the id-only views at 2–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Services2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.listView = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find the list.
        this.listView.setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment clears a pending 0x1, but 0x2 alone still passes the 0x3 mask, so
                // the adapter is reset anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): null
    flag mapping end*/
}
