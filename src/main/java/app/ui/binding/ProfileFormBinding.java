/*
 * Binds a profile form layout whose root is a NestedScrollView, mapping twenty-two id-tagged views
 * but binding no expressions to them. Construction maps the tree, clears the root tag, stores
 * itself under the data-binding tag and forces an initial pass. From then on, the dirty flags only
 * record whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import com.veltenix.gskonboard.R;

public final class ProfileFormBinding extends ProfileFormBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.mainLayout, 1);
        ProfileFormBinding.sViewsWithIds.put(R.id.logo, 2);
        ProfileFormBinding.sViewsWithIds.put(R.id.header, 3);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_lay, 4);
        ProfileFormBinding.sViewsWithIds.put(R.id.profileImage, 5);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_name, 6);
        ProfileFormBinding.sViewsWithIds.put(R.id.name_img, 7);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_email, 8);
        ProfileFormBinding.sViewsWithIds.put(R.id.email_img, 9);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_mobile, 10);
        ProfileFormBinding.sViewsWithIds.put(R.id.phone_img, 11);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_age, 12);
        ProfileFormBinding.sViewsWithIds.put(R.id.age_img, 13);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_pincode, 14);
        ProfileFormBinding.sViewsWithIds.put(R.id.pin_img, 15);
        ProfileFormBinding.sViewsWithIds.put(R.id.stateLay, 16);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_state, 17);
        ProfileFormBinding.sViewsWithIds.put(R.id.state_img, 18);
        ProfileFormBinding.sViewsWithIds.put(R.id.cityLay, 19);
        ProfileFormBinding.sViewsWithIds.put(R.id.input_city, 20);
        ProfileFormBinding.sViewsWithIds.put(R.id.city_img, 21);
        ProfileFormBinding.sViewsWithIds.put(R.id.save, 22);
    }

    public ProfileFormBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array holds 23 slots, the root plus the 22 mapped ids, so any new slot index must
        // stay below this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, ProfileFormBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass constructor runs
    private ProfileFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view);
        // Set to all bits before invalidateAll overwrites it with 2.
        this.mDirtyFlags = -1L;
        ((NestedScrollView)bindings[0]).setTag(null);
        // Tagging the root with this binding lets a lookup from the view return this instance
        // instead of binding again.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations coalesce
        // into one pass.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change notification needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setPresenter(final ProfileViewModel profileViewModel) {
    }
}
