/*
 * Handles the plan pager's offers response as a one-argument Kotlin function. It clears the owner
 * view model's loading flag, keeps the offers on the fragment, rebuilds the tabs from them and
 * returns Unit.
 */
package app.page;

import com.veltenix.gskonboard.model.OfferArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the plan page's offer response.
 */
public final class PlanPagerOffersHandler extends Lambda implements Function1 {
   public final PlanPagerFragment owner;

   public PlanPagerOffersHandler(PlanPagerFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      // Any argument that is not an OfferArray throws ClassCastException here.
      OfferArray offerArray = (OfferArray) o;
      this.owner.getViewModel().isLoading.setValue(Boolean.FALSE);
      // offers is stored before setupTabs so the tabs are built from the data just received.
      this.owner.offers = offerArray;
      this.owner.setupTabs();
      return Unit.INSTANCE;
   }
}
