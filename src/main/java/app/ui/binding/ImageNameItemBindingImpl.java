/*
 * Concrete binding for the image-and-name row: mapBindings fills a three-slot array with the root
 * container at 0, the image at 1 and the name at 2, and the private constructor casts them and
 * passes them up. It then registers itself on the root and marks all bindings dirty; with no
 * variables, executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ImageNameItemBindingImpl extends ImageNameItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1, so
   * hasPendingBindings reports true until executeBindings sets it to zero.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.razorpay.R.id.image, 1);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 2);
  }

  public ImageNameItemBindingImpl(DataBindingComponent decorContext, View root) {
    this(decorContext, root, mapBindings(decorContext, root, 3, null, sViewsWithIds));
  }

  private ImageNameItemBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root, ((android.widget.LinearLayout) bindings[0])
        , ((com.google.android.material.imageview.ShapeableImageView) bindings[1])
        , ((android.widget.TextView) bindings[2])
        );
      this.lay.setTag(null);
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
