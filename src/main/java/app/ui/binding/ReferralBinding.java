/*
 * Binds a referral screen: a RecyclerView shows the view model's contact adapter, and a status
 * TextView follows the model's empty-visibility LiveData. Three dirty bits drive executeBindings:
 * 0x1 when that LiveData changes, 0x2 when a new model is set and 0x4 for a full invalidation.
 * Each pass snapshots and clears the bits, re-registers the LiveData and then updates only the
 * views whose bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.profile.InviteViewModel;
import com.veltenix.gskonboard.R;

public final class ReferralBinding extends ReferralBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RecyclerView mboundView2;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.headerLay, 3);
        ReferralBinding.sViewsWithIds.put(R.id.back, 4);
        ReferralBinding.sViewsWithIds.put(R.id.header, 5);
        ReferralBinding.sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        ReferralBinding.sViewsWithIds.put(com.razorpay.R.id.content, 7);
        ReferralBinding.sViewsWithIds.put(R.id.referral_code, 8);
        ReferralBinding.sViewsWithIds.put(R.id.whatsapp, 9);
        ReferralBinding.sViewsWithIds.put(R.id.whatsappText, 10);
        ReferralBinding.sViewsWithIds.put(R.id.copy, 11);
        ReferralBinding.sViewsWithIds.put(R.id.copyLinkText, 12);
        ReferralBinding.sViewsWithIds.put(R.id.more, 13);
        ReferralBinding.sViewsWithIds.put(R.id.moreText, 14);
        ReferralBinding.sViewsWithIds.put(R.id.myReferralsText, 15);
    }

    public ReferralBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, ReferralBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass receives the status text
    private ReferralBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        (this.mboundView2 = (RecyclerView)bindings[2]).setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a full invalidation refreshes
            // both the adapter and the visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the empty-visibility LiveData, is registered, so other ids report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeReferralModelEmptyVisibility((MutableLiveData)object, fieldId);
    }

    private boolean onChangeReferralModelEmptyVisibility(final MutableLiveData ReferralModelEmptyVisibility, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Returning true tells the framework that the change dirtied this binding, so it
            // requests a rebind.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InviteViewModel referralModel = this.referralModel;
        int statusVisibility = 0;
        ItemAdapter item = null;
        // Example: a LiveData change alone gives flags 0x1, which passes this mask but not 0x6, so
        // only the visibility is reapplied and the adapter stays.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            final MutableLiveData<Integer> emptyVisibility = referralModel != null ? referralModel.getEmptyVisibility() : null;
            // Registering it as field 0 routes its later changes to onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, emptyVisibility);
            // safeUnbox turns a missing model, missing LiveData or null value into 0, which is
            // View.VISIBLE.
            statusVisibility = ViewDataBinding.safeUnbox(emptyVisibility != null ? emptyVisibility.getValue() : null);
            if ((mDirtyFlags & 0x6L) != 0x0L && referralModel != null) {
                item = referralModel.getContactAdapter();
            }
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // With a null model the adapter is null here, which clears the list.
            this.mboundView2.setAdapter(item);
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public void setReferralModel(final InviteViewModel referralModel) {
        this.referralModel = referralModel;
        synchronized (this) {
            // Bit 0x2 requests a new adapter and a fresh LiveData registration for the new model.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
