/*
 * Finds the image item's three views at construction and keeps only a one-word dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero. No data is written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binding for the image item: slot 0 root, 1 image, 2 name.
 */
public final class ServicesAdpaterBindingImpl extends ServicesAdpaterBinding {
  /**
   * Two ids map to slots 1 and 2. image uses an id from another package's R class, so the item
   * layout must carry that id.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit until the constructor's call to invalidateAll makes it 1.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.razorpay.R.id.image, 1);
    viewsWithIds.put(R.id.name, 2);
  }

  public ServicesAdpaterBindingImpl(DataBindingComponent bindingComponent, View root) {

    // Three slots: the root and the two id-mapped views. There are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ServicesAdpaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The root in slot 0 is also passed as itemRoot.
    super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);

    itemRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the root tag is set, so the binding is registered first.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
