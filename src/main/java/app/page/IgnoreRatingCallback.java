/*
 * Gives callers that expect a Kotlin Function1 over a number an action that does nothing. Casting
 * the argument is its only effect, and a non-Number throws ClassCastException.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreRatingCallback extends Lambda implements Function1 {
   public static final IgnoreRatingCallback INSTANCE = new IgnoreRatingCallback();

   public IgnoreRatingCallback() {
      super(1);
   }

   /**
    * The argument must be a Number. Its value is ignored, and one shared instance serves every
    * caller.
    */
   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      return Unit.INSTANCE;
   }
}
