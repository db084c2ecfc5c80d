/*
 * Binds a view hierarchy to a CartViewModel whose only bound value, the callback adapter, goes on
 * the RecyclerView in slot 1. The constructor maps views into a 27-slot array, keeps only that
 * RecyclerView, and marks everything dirty. setCartData and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and pushes the adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.ItemAdapter;
import app.profile.CartViewModel;

public final class CartBinding extends  AbstractCartBinding {

    /**
     * Maps view ids to slots 2 through 26 of the binding array; slots 0 and 1 hold the root
     * LinearLayout and the RecyclerView, which the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noPlanCartLay, 2);
        sViewsWithIds.put(R.id.choosePlan, 3);
        sViewsWithIds.put(R.id.cartLay, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.changePlan, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.planName, 8);
        sViewsWithIds.put(R.id.deleteCart, 9);
        sViewsWithIds.put(R.id.OriginalPricing, 10);
        sViewsWithIds.put(R.id.originalPricing, 11);
        sViewsWithIds.put(R.id.Discount, 12);
        sViewsWithIds.put(R.id.discount, 13);
        sViewsWithIds.put(R.id.Offer, 14);
        sViewsWithIds.put(R.id.percent, 15);
        sViewsWithIds.put(R.id.gstLay, 16);
        sViewsWithIds.put(R.id.gstName, 17);
        sViewsWithIds.put(R.id.gstAmount, 18);
        sViewsWithIds.put(R.id.couponApplyLay, 19);
        sViewsWithIds.put(R.id.couponAmount, 20);
        sViewsWithIds.put(R.id.FinalPricing, 21);
        sViewsWithIds.put(R.id.finalPricing, 22);
        sViewsWithIds.put(R.id.input_code, 23);
        sViewsWithIds.put(R.id.apply, 24);
        sViewsWithIds.put(R.id.paymentLay, 25);
        sViewsWithIds.put(R.id.totalAmount, 26);
    }

    /**
     * Kept as a field because executeBindings sets its adapter. The other views are not kept.
     */
    public final RecyclerView mboundView1;

    /**
     * Bit 1 means the view model changed and bit 2 means everything was invalidated; the initial
     * -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CartBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCartData(@androidx.annotation.Nullable CartViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Flags are copied and cleared under the lock, so a change arriving mid-binding sets new
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CartViewModel cartData = this.viewModel;
        ItemAdapter cartDataCartAdapterGetAdapter = null;

        // Mask 0x3 covers both bits: after construction the flags are 2, so the adapter is set;
        // after setCartData(null) they are 1 and the adapter is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cartData != null) {
                    // read cartData.callback
                    cartDataCartAdapterGetAdapter = cartData.callback;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(cartDataCartAdapterGetAdapter);
        }
    }
}
