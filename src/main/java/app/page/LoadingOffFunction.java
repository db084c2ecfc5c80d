/*
 * Completion action for loading more reviews: it sets the reviews view model's loading flag back
 * to false, undoing the true set before the load starts.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingOffFunction extends Lambda implements Function0 {
   public final ReviewsFragment owner;

   @Override
   public final Object invoke() {
      this.owner.getViewModel().isLoading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   public LoadingOffFunction(ReviewsFragment owner) {
      super(0);
      this.owner = owner;
   }
}
