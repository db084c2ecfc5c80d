package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.utils.PointTextView;

/**
 * Profile form binding. Its views are mapped but none is bound to data, so a rebind only clears
 * the flags.
 */
public final class ProfileFormBinding extends ProfileFormBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x2 is used, and invalidateAll sets it. The constructor's -1 marks everything dirty
     * until then.
     */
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
        // There are 23 slots: the root scroll view at 0 plus the 22 ids mapped above at 1 to 22.
        // No layouts are included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, ProfileFormBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass constructor runs
    private ProfileFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        // These casts check each slot's view type, so a layout that changes a view's class fails
        // here with a ClassCastException. The locals are not kept.
        final ImageView imageView = (ImageView)bindings[13];
        final ImageView imageView2 = (ImageView)bindings[21];
        final FrameLayout frameLayout = (FrameLayout)bindings[19];
        final ImageView imageView3 = (ImageView)bindings[9];
        final PointTextView pointTextView = (PointTextView)bindings[3];
        final EditText editText = (EditText)bindings[12];
        final EditText editText2 = (EditText)bindings[20];
        final EditText editText3 = (EditText)bindings[8];
        final LinearLayout linearLayout = (LinearLayout)bindings[4];
        final EditText editText4 = (EditText)bindings[10];
        final EditText editText5 = (EditText)bindings[6];
        final EditText editText6 = (EditText)bindings[14];
        final EditText editText7 = (EditText)bindings[17];
        final ImageView imageView4 = (ImageView)bindings[2];
        final RelativeLayout relativeLayout = (RelativeLayout)bindings[1];
        final ImageView imageView5 = (ImageView)bindings[7];
        final ImageView imageView6 = (ImageView)bindings[11];
        final ImageView imageView7 = (ImageView)bindings[15];
        final ShapeableImageView shapeableImageView = (ShapeableImageView)bindings[5];
        final TextView textView = (TextView)bindings[22];
        final ImageView imageView8 = (ImageView)bindings[18];
        final FrameLayout frameLayout2 = (FrameLayout)bindings[16];
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        // Tagging the root with this binding lets the binding be found again from the view.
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so no change is ever handled.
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
