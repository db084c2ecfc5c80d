/*
 * Abstract data-binding holder that exposes a crop view from an inflated layout, with no
 * observable local fields tracked by the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.cropper.CropImageView;

public abstract class BaseCropBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final CropImageView cropView;

    public BaseCropBinding(Object bindingComponent, View root, CropImageView cropView) {
        super(bindingComponent, root, 0);
        this.cropView = cropView;
    }
}
