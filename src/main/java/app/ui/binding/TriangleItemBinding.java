/*
 * Concrete binding for the triangle item layout that locates its views with mapBindings and passes
 * them to the base class. It has no variables or observed fields, so its only state is the dirty
 * flag. executeBindings clears that flag, and invalidateAll sets it before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class TriangleItemBinding extends TriangleItemBaseBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit until the constructor's call to invalidateAll makes it 1.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    // tringle is the id as the layout spells it.
    viewsWithIds.put(com.razorpay.R.id.image, 1);
    viewsWithIds.put(R.id.tringle, 2);
    viewsWithIds.put(R.id.name, 3);
    // These ids fill slots 1 to 4 and the root takes slot 0, hence 5 slots. The constructor reads
    // the indicator from slot 4 and the triangle image from slot 2.
    viewsWithIds.put(R.id.indicator, 4);
  }

  public TriangleItemBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private TriangleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (AppCompatImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2]);

    // Removes the layout-time tag from the root before this binding tags it under
    // R.id.dataBinding.
    rootLayout.setTag(null);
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
    return false ;
  }
}
