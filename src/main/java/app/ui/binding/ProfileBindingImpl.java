/*
 * Maps the profile layout's views into slots once, at construction, and keeps only a dirty-flag
 * word after that. invalidateAll sets the word and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. No view or model value passes through this
 * binding, so the flags only track whether a pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;
import app.profile.ProfileViewModel;

/**
 * Binds a profile screen rooted in a NestedScrollView. Seventeen views are found by id, but
 * executeBindings writes nothing to them.
 */
public final class ProfileBindingImpl extends ProfileBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The static block fills
     * it once, and every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * pass can run.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices 1 to 17 follow slot 0, which holds the root, so mapBindings is asked for 18
        // slots. Adding a view means raising that count as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.editProfile, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.personalAssistantLay, 8);
        sViewsWithIds.put(R.id.personal_assistant, 9);
        sViewsWithIds.put(R.id.application, 10);
        sViewsWithIds.put(R.id.expert_name, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.expert_name_val, 13);
        sViewsWithIds.put(R.id.offer, 14);
        sViewsWithIds.put(R.id.gst_expert, 15);
        sViewsWithIds.put(R.id.logoutButton, 16);
        sViewsWithIds.put(R.id.logout, 17);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings runs before the private constructor, so the slot array exists when super is
        // called. There is no include table, so null is passed in its place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so this binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first pass is scheduled only after the root has been tagged.
        invalidateAll();
    }

    @Override
    public final void setItem(@androidx.annotation.Nullable ProfileViewModel item) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind. Only executeBindings clears the flags.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, so any other pending bit is dropped.
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the lock, so the flag write is finished before a pass
        // can be scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
