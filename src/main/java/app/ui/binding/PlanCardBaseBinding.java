/*
 * Base binding for the plan_adapter card layout. It holds the card view and ten text views as
 * final fields set once in the constructor, with no observed fields. A static inflate helper
 * inflates plan_adapter through ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PlanCardBaseBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  /**
   * Pairs such as Discount and discount differ only in case but are separate constructor arguments
   * for separate views.
   */
  public final TextView Discount;

  public final TextView FinalPricing;

  public final TextView Offer;

  public final TextView OriginalPricing;

  public final TextView addCart;

  public final MaterialCardView click;

  public final TextView discount;

  public final TextView finalPricing;

  public final TextView originalPricing;

  public final TextView percent;

  public final TextView planName;

  public PlanCardBaseBinding(Object _bindingComponent, View _root,
      TextView Discount, TextView FinalPricing, TextView Offer, TextView OriginalPricing,
      TextView addCart, MaterialCardView click, TextView discount, TextView finalPricing,
      TextView originalPricing, TextView percent, TextView planName) {
    super(_bindingComponent, _root, 0);
    this.Discount = Discount;
    this.FinalPricing = FinalPricing;
    this.Offer = Offer;
    this.OriginalPricing = OriginalPricing;
    this.addCart = addCart;
    this.click = click;
    this.discount = discount;
    this.finalPricing = finalPricing;
    this.originalPricing = originalPricing;
    this.percent = percent;
    this.planName = planName;
  }

  public static PlanCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The null argument passes no DataBindingComponent. The result is the binding data binding
    // creates for plan_adapter, attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.plan_adapter, root, attachToRoot, null);
  }
}
