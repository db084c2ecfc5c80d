/*
 * Binds a menu item whose layout includes menu_item_3 twice. It has no values of its own and
 * drives both included bindings. The constructor takes the two includes from slots 2 and 3 and
 * points them back at this binding. invalidateAll, hasPendingBindings and executeBindings then
 * pass through to both, the slot 2 include first and then slot 3.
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
 * Binding for a menu item. Two menu_item_3 layouts are included in the LinearLayout at slot 1,
 * which becomes clickArea. The view with id click, slot 4, becomes itemRoot.
 */
public final class ServicesAdapter2BindingImpl extends ServicesAdapter2Binding {
  /**
   * Include table for mapBindings. The container at slot 1 is the parent of both includes.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public final BaseLabelBinding mboundView2;

  public final BaseLabelBinding mboundView3;

  /**
   * All bits are set until the constructor's invalidateAll writes 1.
   */
  public long dirtyFlags = -1;

  static {
    // 8 slots: 0 root, 1 container, 2 and 3 the includes, 4 to 7 id-mapped views.
    includes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes use the same layout file, so only their slots, 2 and 3, tell them apart.
    includes.setIncludes(1, new String[] {"menu_item_3", "menu_item_3"}, new int[] {2, 3}, new int[] {R.layout.menu_item_3, R.layout.menu_item_3});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.click, 4);
    viewsWithIds.put(R.id.icons, 5);
    viewsWithIds.put(R.id.name, 6);
    viewsWithIds.put(R.id.indicator, 7);
  }

  public ServicesAdapter2BindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private ServicesAdapter2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slot 7 becomes indicator and slot 6 nameText. Slot 5 is mapped but kept in no field.
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (ImageView) bindings[7], (TextView) bindings[6]);

    // Clearing the tags that mapBindings matched keeps them from being read as binding tags again.
    clickArea.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);

    // Included layouts report to this binding as their container
    mboundView2 = (BaseLabelBinding) bindings[2];
    if (mboundView2 != null) {
      mboundView2.mContainingBinding = this;
    }

    mboundView3 = (BaseLabelBinding) bindings[3];
    if (mboundView3 != null) {
      mboundView3.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    // Runs last because invalidateAll calls mboundView2 and mboundView3 without a null check.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only this binding's flag is cleared here. Each include is then run through
      // executeBindingsOn on every pass.
      dirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
  }

  /**
   * Returns true if this binding or either include has pending flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag value this binding writes. Any nonzero value makes hasPendingBindings
      // return true.
      dirtyFlags = 1;
    }
    // Both includes are invalidated before requestRebind, so the scheduled pass finds them dirty.
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  /**
   * Always false, so no field change is handled.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
