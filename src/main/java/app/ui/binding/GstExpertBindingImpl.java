/*
 * Concrete binding that puts the model's shareHelper adapter on a RecyclerView. Construction maps
 * 25 slots, clears the tags of the root and list, records itself on the root view and sets bit 2
 * through invalidateAll. setModel ORs in bit 1 and requests a rebind. executeBindings snapshots
 * and clears the mask under the lock, then reassigns the adapter if either bit was set. The views
 * in slots 2 to 24 are located but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.ProfileAdapter;
import app.page.GstExpertViewModel;

public final class GstExpertBindingImpl extends GstExpertBinding {

    /**
     * Slot 0 is the root and slot 1 is the RecyclerView, matched by layout tag. The ids here fill
     * slots 2 to 24, so mapBindings needs 25.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.notAssigningLay, 3);
        VIEW_IDS.put(R.id.notAssigning, 4);
        VIEW_IDS.put(R.id.crm_training, 5);
        VIEW_IDS.put(R.id.student_training, 6);
        VIEW_IDS.put(R.id.activePlanLay, 7);
        VIEW_IDS.put(R.id.activatePlan, 8);
        VIEW_IDS.put(R.id.noPlanCartLay, 9);
        VIEW_IDS.put(R.id.cart_empty, 10);
        VIEW_IDS.put(R.id.choosePlan, 11);
        VIEW_IDS.put(R.id.planInCartLay, 12);
        VIEW_IDS.put(R.id.plan, 13);
        VIEW_IDS.put(R.id.added_in_cart, 14);
        VIEW_IDS.put(R.id.viewCart, 15);
        VIEW_IDS.put(R.id.changePlan, 16);
        VIEW_IDS.put(R.id.getSocialNetworks, 17);
        VIEW_IDS.put(R.id.telegram, 18);
        VIEW_IDS.put(R.id.youtube, 19);
        VIEW_IDS.put(R.id.twitter, 20);
        VIEW_IDS.put(R.id.facebook, 21);
        VIEW_IDS.put(R.id.bottom_lay, 22);
        VIEW_IDS.put(R.id.backPress, 23);
        VIEW_IDS.put(R.id.previous, 24);
    }

    /**
     * Bit 1 means the model changed and bit 2 means a full rebind. Starting at -1 sets both until
     * invalidateAll resets it.
     */
    public long mDirtyFlags = -1;

    public GstExpertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout has no included bindings, and 25 is
        // one more than the highest slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private GstExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        // The root is cast only so its tag can be cleared, and no field keeps it.
        final LinearLayout _root = (LinearLayout) bindings[0];

        _root.setTag(null);
        // Clears the tag mapBindings matched on, as is done for the root.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Runs last, so the first pass sees bit 2 and applies the adapter even when setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included binding exists, so only this mask decides the answer.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change flagged while binding triggers
            // another pass.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProfileAdapter shareHelper = null;
        GstExpertViewModel _model = this.model;
        long _jumpToFlags;
        // Mask 3 covers both bits, so either setModel or invalidateAll reapplies the adapter.
        _jumpToFlags = _dirtyFlags & 3;
        if (_jumpToFlags != 0) {
            // A null model leaves shareHelper null, which detaches any adapter from the list.
            if (_model != null) {
                shareHelper = _model.shareHelper;
            }
        }
        // Uses the same mask as the read above, so the adapter is set only when it was read. A
        // snapshot of 0 skips both steps and the list keeps its adapter.
        _jumpToFlags = _dirtyFlags & 3;
        if (_jumpToFlags != 0) {
            // Example: calling setModel after the first pass gives a snapshot of 1, and 1 & 3 = 1,
            // so the new model's shareHelper is set.
            this.recyclerView.setAdapter(shareHelper);

        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(GstExpertViewModel model) {
        this.model = model;
        synchronized (this) {
            // OR in rather than assign, so a pending full rebind is kept.
            mDirtyFlags |= 1;
        }
        // 3 is the property id sent to listeners. The rebind that follows applies the new adapter.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
