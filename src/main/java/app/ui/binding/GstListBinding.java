/*
 * Concrete binding for the gst list layout that maps views out of the inflated tree and nests two
 * gst_item bindings inside the added-items container. The constructor fills the base fields from
 * the mapped array, links both included bindings back to this one, tags the root and then calls
 * invalidateAll. Each lifecycle method handles its own dirty flag first and then forwards to both
 * included bindings.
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

public final class GstListBinding extends GstListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public final GstItemBinding mboundView2;

  public final GstItemBinding mboundView3;

  public long dirtyFlags = -1;

  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    // The view at slot 1 hosts two gst_item layouts, and their bindings go into slots 2 and 3. An
    // array size of 8 covers slots 0 to 7.
    includes.setIncludes(1, new String[] {"gst_item", "gst_item"}, new int[] {2, 3}, new int[] {R.layout.gst_item, R.layout.gst_item});
    viewsWithIds = new SparseIntArray();
    // Views without binding tags are found by id: the click area at 4, the title at 5, the
    // indicator at 6 and add-contact at 7, matching the casts in the private constructor.
    viewsWithIds.put(R.id.click, 4);
    viewsWithIds.put(com.razorpay.R.id.title, 5);
    viewsWithIds.put(R.id.indicator, 6);
    viewsWithIds.put(R.id.addContact, 7);
  }

  public GstListBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private GstListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, (TextView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[5]);

    // Clears the layout-time binding tags from both views.
    addItemContainer.setTag(null);
    rootLayout.setTag(null);

    // Included layouts report to this binding as their container
    mboundView2 = (GstItemBinding) bindings[2];
    if (mboundView2 != null) {
      mboundView2.mContainingBinding = this;
    }

    mboundView3 = (GstItemBinding) bindings[3];
    if (mboundView3 != null) {
      mboundView3.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    // Runs last because invalidateAll calls both includes without a null check.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
  }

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
      dirtyFlags = 1;
    }
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
