/*
 * Concrete binding for a menu row with a layout root and one text view. The public constructor
 * maps the root's views into a two-slot array, and the private one casts them into the base
 * fields, tags the root with this binding and queues a rebind. Nothing is observed, so a pass only
 * clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binding for a layout with a LinearLayout root at slot 0 and the view with id name at slot 1.
 */
public final class Menu2AdpaterBindingImpl extends Menu2AdpaterBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit. The constructor's call to invalidateAll makes it 1, and executeBindings makes it 0.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.name, 1);
  }

  public Menu2AdpaterBindingImpl(DataBindingComponent bindingComponent, View root) {

    // Two slots: the root layout at 0 and the name view at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private Menu2AdpaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);

    // Clears the tag on the slot-0 layout after mapping.
    layout.setTag(null);
    // Registers this binding on the root so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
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
    // No field is observed, so every change is declined.
    return false ;
  }
}
