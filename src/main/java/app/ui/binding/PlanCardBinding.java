/*
 * Concrete binding for the plan card layout that casts the mapped view array into the card and
 * text fields of its base class. It observes nothing, so its dirty flag only tracks whether a
 * rebind is pending: -1 at construction, 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veltenix.gskonboard.R;

public final class PlanCardBinding extends PlanCardBaseBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    // Eleven ids fill slots 1 to 11, and the root takes slot 0, giving the 12 slots passed to
    // mapBindings. Case-differing pairs get distinct slots, for example OriginalPricing at 4 and
    // originalPricing at 5.
    viewsWithIds.put(R.id.click, 1);
    viewsWithIds.put(R.id.planName, 2);
    viewsWithIds.put(R.id.addCart, 3);
    viewsWithIds.put(R.id.OriginalPricing, 4);
    viewsWithIds.put(R.id.originalPricing, 5);
    viewsWithIds.put(R.id.Discount, 6);
    viewsWithIds.put(R.id.discount, 7);
    viewsWithIds.put(R.id.Offer, 8);
    viewsWithIds.put(R.id.percent, 9);
    viewsWithIds.put(R.id.FinalPricing, 10);
    viewsWithIds.put(R.id.finalPricing, 11);
  }

  public PlanCardBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }

  private PlanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Arguments follow the base constructor's order, so the slot numbers jump: Discount comes from
    // 6, FinalPricing from 10, Offer from 8, and the card is slot 0.
    super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (MaterialCardView) bindings[0], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2]);

    click.setTag(null);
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
