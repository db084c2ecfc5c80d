/*
 * Concrete binding for the image-and-text row: mapBindings collects the root layout into slot 0,
 * the image into slot 1 and the text into slot 2, and the private constructor casts them to their
 * AppCompat types for the parent. It tags the root with itself so the binding can be found again
 * from the view, then marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ImageTextItemBindingImpl extends ImageTextItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.razorpay.R.id.image, 1);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 2);
  }

  public ImageTextItemBindingImpl(DataBindingComponent decorContext, View root) {
    this(decorContext, root, mapBindings(decorContext, root, 3, null, sViewsWithIds));
  }

  private ImageTextItemBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root, ((android.widget.LinearLayout) bindings[0])
        , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
        , ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
        );
      this.lay.setTag(null);
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 here; any nonzero value makes hasPendingBindings return true until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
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
