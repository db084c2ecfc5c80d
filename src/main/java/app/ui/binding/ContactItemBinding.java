/*
 * Binds a list-row layout whose root LinearLayout holds three TextViews: the view tree is mapped
 * once into a four-slot array and those views go to the superclass. No variables are bound, so the
 * constructor's invalidateAll marks work pending and requests a rebind, and executeBindings only
 * clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContactItemBinding extends ThreeTextBaseBinding  {

    /**
     * Maps resource IDs to array slots 1 to 3 filled by mapBindings; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.razorpay.R.id.image, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.mobile, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the order 0, 1, 3, 2, so slot 3 (mobile) precedes slot 2 (name).
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
