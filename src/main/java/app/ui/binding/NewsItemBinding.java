/*
 * Binds a row made of a root linear layout, a shapeable image and three text views, located
 * through the static id map. The five-slot mapped array holds the root at 0, the image at 1, title
 * at 2, time at 3 and desc at 4. Construction registers the binding on the root and sets the dirty
 * flag. executeBindings clears the flag without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class NewsItemBinding extends ShapeImageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.razorpay.R.id.image, 1);
        sViewsWithIds.put(com.razorpay.R.id.title, 2);
        sViewsWithIds.put(com.razorpay.R.id.time, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.desc, 4);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order: desc (4) becomes firstText,
        // the image (1) shapeImage, time (3) secondText and title (2) thirdText.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (ShapeableImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // This clears only the plain tag. The keyed dataBinding tag set next is stored separately
        // and is not affected.
        rootLayout.setTag(null);

        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
