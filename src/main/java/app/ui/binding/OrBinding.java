/*
 * Concrete binding for the or layout with no variables. It maps four slots from the view tree but
 * uses only the root, to clear its tag. Its dirty flag only records whether a rebind is pending:
 * it becomes 1 after invalidateAll and 0 once executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class OrBinding extends OrBaseBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 until the constructor's call to invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.orLay, 1);
    viewsWithIds.put(R.id.or, 2);
    // These ids fill slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked for
    // 4 slots.
    viewsWithIds.put(R.id.next, 3);
  }

  public OrBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private OrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);

    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // There are no includes, so invalidateAll only sets the flags and calls requestRebind.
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
