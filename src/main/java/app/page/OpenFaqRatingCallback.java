/*
 * Binds a GstExpertFragment to a Kotlin Function1 over a number, so a selection elsewhere can
 * navigate from that fragment's activity.
 */
package app.page;

import app.navigation.AlertHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;

public final class OpenFaqRatingCallback extends Lambda implements Function1 {
   public final GstExpertFragment owner;

   /**
    * Ignores the selected value and replaces the current page with the FAQ page, as the signed-in
    * back path does.
    */
   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      // requireActivity throws if the fragment is detached by the time the callback runs. The type
      // argument is an empty string.
      AlertHelper.replaceFragmentWithArgs(this.owner.requireActivity(), new FaqFragment(),
              BundleKt.bundleOf(new Pair<>("type", "")));
      return Unit.INSTANCE;
   }

   public OpenFaqRatingCallback(GstExpertFragment owner) {
      super(1);
      this.owner = owner;
   }
}
