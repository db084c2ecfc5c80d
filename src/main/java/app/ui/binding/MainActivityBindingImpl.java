/*
 * Keeps four views' visibility in step with four LiveData<Integer> fields of a MainViewModel.
 * setViewModel and invalidateAll set the view-model flag and the full flag, and each LiveData
 * change arrives through onFieldChange, which sets one flag chosen by slot. executeBindings
 * snapshots the flags and re-reads and re-registers only the LiveData whose masks are hit. It then
 * applies each value with setVisibility. Slots, bits and views line up: slot 0 with 0x1 and
 * notificationLayout, slot 1 with 0x2 and callAgentLayout, slot 2 with 0x4 and cartIconView, and
 * slot 3 with 0x8 and cartIcon.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.veltenix.gskonboard.view.activity.MainViewModel;

/**
 * Sets the visibility of four views from four LiveData<Integer> fields of MainViewModel. The root
 * becomes profileLayout and has no bound value.
 */
public final class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Only slots 5 to 10 are listed in this table; slots 0 to 4 do not appear in it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5–10 are found by id only and are not exposed.
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.invite, 5);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.callAgnet, 6);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.notiClick, 7);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.cartClick, 8);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.profileClick1, 9);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.main_content, 10);
    }

    @Override
    public final void setViewModel(MainViewModel variable) {
        // The model is stored before bit 0x10 is set, so a pass that sees the flag reads the new
        // model.
        super.viewModel = variable;
        synchronized(this) {
            // 0x10 is in all four masks, so a new model re-reads and re-registers all four
            // LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of property id 2 are told of the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 secondaryProgress, 1
        // secondaryCount, 2 primaryProgress, 3 primaryCount. The unchecked cast to
        // LiveData<Integer> matches what executeBindings registers in these slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryProgress((LiveData<Integer>) object, (int) fieldId );
            case 1 :
                return onChangeViewModelSecondaryCount((LiveData<Integer>) object, (int) fieldId );
            case 2 :
                return onChangeViewModelPrimaryProgress((LiveData<Integer>) object, (int) fieldId );
            case 3 :
                return onChangeViewModelPrimaryCount((LiveData<Integer>) object, (int) fieldId );
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelSecondaryProgress(LiveData<Integer> ViewModelSecondaryProgress, int fieldId) {

        // A LiveData change arrives with field id 0. Any other id returns false, so no rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only secondaryProgress, so only the notification layout is
                        // updated.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the library that the change should lead to a rebind.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryCount(LiveData<Integer> ViewModelSecondaryCount, int fieldId) {

        // Same shape as the secondaryProgress handler: only field id 0 sets a flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only secondaryCount, so only the call-agent layout is updated.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryProgress(LiveData<Integer> ViewModelPrimaryProgress, int fieldId) {

        // Only field id 0 counts here, as in the other three handlers.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only primaryProgress, so only cartIconView is updated.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryCount(LiveData<Integer> ViewModelPrimaryCount, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only primaryCount, so only cartIcon is updated.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel during this pass does not change which model
        // is read; its 0x10 flag stays set for the next pass.
        MainViewModel viewModel = super.viewModel;
        // The boxed values stay null when the LiveData or its value is missing; safeUnbox turns
        // null into 0 for the visibility calls.
        Integer viewModelPrimaryProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryProgressGetValue = 0;
        Integer viewModelSecondaryProgressGetValue = null;
        Integer viewModelSecondaryCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryProgressGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryCountGetValue = 0;
        Integer viewModelPrimaryCountGetValue = null;
        LiveData<Integer> viewModelSecondaryCount1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryCountGetValue = 0;
        LiveData<Integer> viewModelSecondaryProgress1 = null;
        LiveData<Integer> viewModelPrimaryProgress1 = null;
        LiveData<Integer> viewModelPrimaryCount1 = null;

        // 0x3f covers all six flags, 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x1 | 0x10 | 0x20: this LiveData changed, the view model changed, or a full
            // invalidation happened.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryProgress
                            viewModelSecondaryProgress1 = viewModel.getSecondaryProgress();
                        }
                        // Registers slot 0 on every pass. Passing null when the view model is null
                        // drops the previous observer, so a replaced model's LiveData stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, viewModelSecondaryProgress1);


                        // getValue returns the current value, which may be null before anything is
                        // set; safeUnbox then gives 0.
                        if (viewModelSecondaryProgress1 != null) {
                            // read viewModel.secondaryProgress.getValue()
                            viewModelSecondaryProgressGetValue = viewModelSecondaryProgress1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryProgressGetValue);
            }
            // 0x32 = 0x2 | 0x10 | 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                        // A null model leaves the local null, so slot 1's observer is removed and
                        // the layout gets 0.
                        if (viewModel != null) {
                            // read viewModel.secondaryCount
                            viewModelSecondaryCount1 = viewModel.getSecondaryCount();
                        }
                        // Slot 1 must match the case in onFieldChange that sets 0x2, or changes
                        // would mark the wrong view.
                        updateLiveDataRegistration(1, viewModelSecondaryCount1);


                        if (viewModelSecondaryCount1 != null) {
                            // read viewModel.secondaryCount.getValue()
                            viewModelSecondaryCountGetValue = viewModelSecondaryCount1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryCount.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryCountGetValue);
            }
            // 0x34 = 0x4 | 0x10 | 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryProgress
                            viewModelPrimaryProgress1 = viewModel.getPrimaryProgress();
                        }
                        // Slot 2 pairs with flag 0x4 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelPrimaryProgress1);


                        if (viewModelPrimaryProgress1 != null) {
                            // read viewModel.primaryProgress.getValue()
                            viewModelPrimaryProgressGetValue = viewModelPrimaryProgress1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryProgressGetValue);
            }
            // 0x38 = 0x8 | 0x10 | 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryCount
                            viewModelPrimaryCount1 = viewModel.getPrimaryCount();
                        }
                        // Slot 3 pairs with flag 0x8.
                        updateLiveDataRegistration(3, viewModelPrimaryCount1);


                        if (viewModelPrimaryCount1 != null) {
                            // read viewModel.primaryCount.getValue()
                            viewModelPrimaryCountGetValue = viewModelPrimaryCount1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryCount.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryCountGetValue);
            }
        }
        // Each setVisibility uses the same mask as its read block, so a view is touched only when
        // its value was just computed. Example: a primaryCount change sets 0x8; 0x8 & 0x38 is
        // non-zero while 0x8 & 0x31, 0x32 and 0x34 are zero, so only cartIcon is updated.
        if ((dirtyFlags & 0x38L) != 0) {

            // The integer goes straight to setVisibility, so values must be View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8). A null LiveData or a null value gives 0, and the view
            // shows.
            this.cartIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryCountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x32 = 0x20, so this
            // runs with whatever secondaryCount now holds.
            this.callAgentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryCountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // notificationLayout follows secondaryProgress, not a count.
            this.notificationLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondaryProgressGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // cartIconView follows primaryProgress, while cartIcon above follows primaryCount.
            this.cartIconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryProgressGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: 0–4 hold the bound views and 5–10 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes profileLayout. Arguments follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Tags on all five bound views are cleared once they have been looked up; profileLayout is
        // the root, so its clear covers the root's own tag.
        this.cartIcon.setTag(null);
        this.callAgentLayout.setTag(null);
        this.notificationLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.cartIconView.setTag(null);
        // Stores the binding on the root, so it can be found from the view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so this alone re-reads all four LiveData fields.
                mDirtyFlags = 0x20L;
        }
        // The pass runs later through requestRebind; until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags start as all ones and
            // then become 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryProgress
        flag 1 (0x2L): viewModel.secondaryCount
        flag 2 (0x4L): viewModel.primaryProgress
        flag 3 (0x8L): viewModel.primaryCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
