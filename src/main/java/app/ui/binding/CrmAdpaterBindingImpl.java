/*
 * Maps a four-slot row with the LinearLayout root at 0 and three text views at 1 to 3, then hands
 * them to the base out of slot order. No values are bound, so the only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears.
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
 * Binding for a language row. The base receives the root, then english (slot 3), hindi (2) and
 * name (1).
 */
public final class CrmAdpaterBindingImpl extends CrmAdpaterBinding {
  /**
   * Id-to-slot table read by mapBindings; slot 0 is left for the root.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit until the constructor's call to invalidateAll makes it 1.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.name, 1);
    viewsWithIds.put(R.id.hindi, 2);
    viewsWithIds.put(R.id.english, 3);
  }

  public CrmAdpaterBindingImpl(DataBindingComponent bindingComponent, View root) {

    // Four slots: the root plus the three ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private CrmAdpaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

    // container is the root itself, taken from slot 0, so this clears the root's mapping tag.
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the root tag is set, so the binding is already registered.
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

  /**
   * No observable fields are registered, so this is never asked to rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
