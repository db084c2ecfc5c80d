/*
 * Connects the six ServiceAdapter fields of a PaynukeViewModel to six RecyclerViews. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes the bits
 * under the lock, reads all six adapters at once and assigns them to the lists. The constructor
 * finds the lists by their mapBindings slots and hands them to the base in a fixed order. It then
 * tags the root with this binding and forces the first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServiceAdapter;
import app.intro.PaynukeViewModel;

/**
 * Binds six RecyclerViews to the six ServiceAdapter fields of a PaynukeViewModel. Flag 0x1 marks a
 * new view model, and invalidateAll sets flag 0x2.
 */
public final class PaynukeBindingImpl extends PaynukeBinding  {

    /**
     * Maps view ids to slots 7–13 of the array that mapBindings fills. These views are found by id
     * only and receive no bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.logo, 7);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.next, 8);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.aepsTxt, 9);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.bbpsTxt, 10);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.goldLay, 11);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.loanInsuranceTxt, 12);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.traveTxt, 13);
    }

    @Override
    public final void setViewModel(PaynukeViewModel variable) {
        // Written outside the lock. executeBindings later copies whatever reference was last set
        // into a local.
        this.viewModel = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told about id 3 before the rebind is scheduled. At that
        // moment the lists still hold the old adapters.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        // The view model is not registered as an observable, so there is nothing to react to and
        // this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives during binding then
        // sets fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAdapter viewModelPayWechat = null;
        ServiceAdapter viewModelPayCard = null;
        ServiceAdapter viewModelPayAlipay = null;
        ServiceAdapter viewModelPayCash = null;
        ServiceAdapter viewModelPayBank = null;
        ServiceAdapter viewModelPayOther = null;
        // Copied to a local so the whole pass works on one reference, even if setViewModel runs in
        // the meantime.
        PaynukeViewModel viewModel = this.viewModel;

        // 0x3 = 0x1 | 0x2, so either a new view model or a full invalidation refreshes all six
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every adapter stays null, so each list is detached from
                // its adapter.
                if (viewModel != null) {
                    // read viewModel.payWechat
                    viewModelPayWechat = viewModel.payWechat;
                    // read viewModel.payCard
                    viewModelPayCard = viewModel.payCard;
                    // read viewModel.payAlipay
                    viewModelPayAlipay = viewModel.payAlipay;
                    // read viewModel.payCash
                    viewModelPayCash = viewModel.payCash;
                    // read viewModel.payBank
                    viewModelPayBank = viewModel.payBank;
                    // read viewModel.payOther
                    viewModelPayOther = viewModel.payOther;
                }
        }
        // Same mask as above. The adapters just read, or nulls, are written only when setViewModel
        // or invalidateAll asked for a pass. A pass that finds the flags at 0 touches no list.
        if ((dirtyFlags & 0x3L) != 0) {
            // Assignment is by position: recyclerOne gets payWechat, and so on down to
            // recyclerSix, which gets payOther.
            this.recyclerOne.setAdapter(viewModelPayWechat);
            this.recyclerTwo.setAdapter(viewModelPayCard);
            this.recyclerThree.setAdapter(viewModelPayAlipay);
            this.recyclerFour.setAdapter(viewModelPayCash);
            this.recyclerFive.setAdapter(viewModelPayBank);
            this.recyclerSix.setAdapter(viewModelPayOther);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PaynukeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 14 slots: 0–6 hold the scroll view and the six lists, and 7–13 hold the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PaynukeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order: recyclerOne is slot 2, recyclerTwo slot 3, recyclerThree
        // slot 1, recyclerFour slot 5, recyclerFive slot 4 and recyclerSix slot 6. A slot number
        // therefore does not give a list's position.
        super(bindingComponent, root,
            bindings[2] != null ? (RecyclerView) bindings[2] : null,
            bindings[3] != null ? (RecyclerView) bindings[3] : null,
            bindings[1] != null ? (RecyclerView) bindings[1] : null,
            bindings[5] != null ? (RecyclerView) bindings[5] : null,
            bindings[4] != null ? (RecyclerView) bindings[4] : null
            ,
            bindings[6] != null ? (RecyclerView) bindings[6] : null
            );
        // Clears the tags that mapBindings used to locate these views.
        this.recyclerOne.setTag(null);
        this.recyclerTwo.setTag(null);
        this.recyclerThree.setTag(null);
        this.recyclerFour.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.recyclerFive.setTag(null);
        this.recyclerSix.setTag(null);
        // Lets this binding be looked up from its root view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones value is replaced by 0x2 before
        // the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. 0x2 alone is enough because every mask in executeBindings
        // includes it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and true again after
            // every setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
