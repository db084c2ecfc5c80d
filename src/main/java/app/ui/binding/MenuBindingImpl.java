/*
 * Binds a menu screen to a ProfileViewModel and keeps its views in step with two LiveData holders.
 * Flags come from four sources: invalidateAll sets 8, setViewModel sets 4, and changes to the
 * count and searchText holders arrive through onFieldChange as 1 and 2. Each executeBindings pass
 * takes and clears the flags under the lock and reads only the parts of the model that the flags
 * call for. It re-registers the holders it read in observation slots 0 and 1, then sets the
 * container's visibility, the name text and the adapters of the two lists. The slot numbers in
 * those registrations and in onFieldChange must agree.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import app.adapter.MenuAdapter;
import app.profile.ProfileViewModel;

/**
 * The viewModel field read below and the four view fields are declared in MenuBinding, whose
 * constructor receives the views.
 */
public final class MenuBindingImpl extends MenuBinding {

    /**
     * Slots 1 to 4 are the first list, the container, the name view and the second list, all
     * matched by layout tag. The ids fill slots 5 to 16, hence 17 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The id-matched views are only mapped; none of slots 5 to 16 is read back in this class.
        VIEW_IDS.put(R.id.close, 5);
        VIEW_IDS.put(R.id.userLay, 6);
        VIEW_IDS.put(R.id.profileImage, 7);
        VIEW_IDS.put(R.id.name, 8);
        VIEW_IDS.put(R.id.mail, 9);
        VIEW_IDS.put(R.id.editProfileButton, 10);
        VIEW_IDS.put(R.id.edit_profile, 11);
        VIEW_IDS.put(R.id.selectlang, 12);
        VIEW_IDS.put(R.id.language, 13);
        VIEW_IDS.put(R.id.logout, 14);
        VIEW_IDS.put(R.id.menu2Lay, 15);
        VIEW_IDS.put(R.id.backMenu2, 16);
    }

    /**
     * Bits: 1 means count changed, 2 means searchText changed, 4 means the viewModel was replaced,
     * 8 means a full rebind.
     */
    public long mDirtyFlags = -1;

    public MenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0, the tag-matched views at 1 to 4 and the ids at 5 to 16,
        // so the size must stay above the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the container, the name view, the first list and the second
        // list, hence slots 2, 3, 1 and 4 in that order.
        super(bindingComponent, root, (LinearLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1], (RecyclerView) bindings[4]);

        // Clears the tags on the root and the tag-matched views once mapping is done.
        this.container.setTag(null);
        final LinearLayout _root = (LinearLayout) bindings[0];
        _root.setTag(null);
        this.nameView.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Queues the first pass with flag 8, so every view is bound even before a viewModel is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Only the full-rebind bit is set; every mask in executeBindings includes 8.
            mDirtyFlags = 8;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 that a fresh binding starts with also counts as pending.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {

        long _dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that lands during the pass
            // sets fresh bits for the next pass rather than being lost.
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Copied once so the whole pass works from one model reference.
        ProfileViewModel viewModel = this.viewModel;
        String viewModelSearchTextGetValue = null;
        MenuAdapter viewModelSubMenuAdapter = null, viewModelMenuAdapter = null;
        // These defaults stand when a bit is unset or the model is null: no text, no adapters and
        // a count of 0.
        int viewModelCountGetValue = 0;
        long _jumpToFlags;
        // Masks: 15 is any change; 12 is the viewModel or a full rebind; 13 adds count; 14 adds
        // searchText. A count change (1) passes only 13 and 15, while setViewModel (4) passes all
        // four.
        _jumpToFlags = _dirtyFlags & 15;
        if (_jumpToFlags != 0) {
            _jumpToFlags = _dirtyFlags & 12;
            if (_jumpToFlags != 0) {
                // Adapters are fetched only for a new model or a full rebind, which are also the
                // only cases that set them on the lists.
                if (viewModel != null) {
                    viewModelSubMenuAdapter = viewModel.getSubMenuAdapter();
                    viewModelMenuAdapter = viewModel.getMenuAdapter();
                }
            }
            _jumpToFlags = _dirtyFlags & 13;
            if (_jumpToFlags != 0) {
                androidx.lifecycle.MutableLiveData<Integer> count = null;
                if (viewModel != null) {
                    count = viewModel.getCount();
                }
                // Moves slot 0's observation to the current holder; a null holder leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, count);
                // safeUnbox turns a missing holder or a null value into 0.
                viewModelCountGetValue = ViewDataBinding.safeUnbox(count != null ? count.getValue() : null);
            }
            _jumpToFlags = _dirtyFlags & 14;
            if (_jumpToFlags != 0) {
                androidx.lifecycle.MutableLiveData<String> searchText = null;
                if (viewModel != null) {
                    searchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(1, searchText);
                // With no holder the text stays null, which clears the name view below unless it
                // is already empty.
                if (searchText != null) {
                    viewModelSearchTextGetValue = searchText.getValue();
                }
            }
        }

        if ((_dirtyFlags & 13) != 0) {
            // The count is used directly as a visibility constant, so it must hold VISIBLE,
            // INVISIBLE or GONE. A missing value gives 0, which is VISIBLE.
            this.container.setVisibility(viewModelCountGetValue);

        }

        if ((_dirtyFlags & 14) != 0) {

            // Only replace the text when its content actually differs
            TextView textView = this.nameView;
            // Read as CharSequence so that styled and plain text go through the same comparison.
            CharSequence newText = viewModelSearchTextGetValue;
            CharSequence oldText = textView.getText();
            // Skips an identical reference, and null text over an already empty view.
            if (newText != oldText && (newText != null || oldText.length() != 0)) {
                // Styled text is compared with equals, so a difference in spans alone still
                // replaces it.
                if (newText instanceof Spanned) {
                    if (!newText.equals(oldText)) {
                        textView.setText(newText);
                    }
                } else {
                    // Plain text is compared character by character. "abc" over "abc" keeps the
                    // old text; "abc" over "abcd", or null over "abc", replaces it.
                    boolean changed = true;
                    if ((newText == null) == (oldText == null)) {
                        if (newText != null) {
                            int length = newText.length();
                            if (length == oldText.length()) {
                                changed = false;
                                for (int index = 0; index < length; index++) {
                                    if (newText.charAt(index) != oldText.charAt(index)) {
                                        changed = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Both texts are null, so nothing is replaced.
                            changed = false;
                        }
                    }
                    if (changed) {
                        textView.setText(newText);
                    }
                }
            }
        }

        if ((_dirtyFlags & 12) != 0) {
            // Both lists follow the viewModel's adapters; a null viewModel detaches them.
            this.firstList.setAdapter(viewModelMenuAdapter);
            this.secondList.setAdapter(viewModelSubMenuAdapter);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is count and 1 is searchText.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                // The cast relies on slot 0 having been registered with the count holder.
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only bit 1 is set, so the next pass refreshes visibility but not the text or the
                // adapters.
                mDirtyFlags |= 1;
            }
            // Returning true reports that the change was taken, after which ViewDataBinding
            // schedules a rebind.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Only bit 2 is set, so the next pass refreshes just the name text.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 passes every mask, so replacing the viewModel rebinds all views and
            // re-registers both observers.
            mDirtyFlags |= 4;
        }
        // Notifies listeners of property id 3, then schedules the pass that applies flag 4.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
