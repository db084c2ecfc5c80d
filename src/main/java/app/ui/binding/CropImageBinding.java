/*
 * Binds a layout whose root view is itself the crop view, so the mapped view array holds a single
 * entry. A dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.cropper.CropImageView;

public final class CropImageBinding extends BaseCropBinding {

    public long mDirtyFlags = -1;

    public CropImageBinding(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id map, the array from mapBindings has only slot 0, the root,
        // cast here to CropImageView.
        super(bindingComponent, root, (CropImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        cropView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
