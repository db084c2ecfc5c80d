package app.page;

import androidx.lifecycle.Observer;

import app.utils.CommonUtilsKt;

/**
 * Shows view-model messages as toasts in onChanged; b uses the same action value to choose its
 * call.
 */
public final class MessageObserver implements Observer, w4.n.a_2 {
   // Selects which screen's message handling this observer performs
   public final int action;

   public MessageObserver(int action) {
      this.action = action;
   }

   /**
    * action 0 calls i0; any other value calls h0.
    */
   @Override
   public void b(Object o) {
      switch (this.action) {
         case 0:
            ((z2.b_2) o).i0();
            return;
         default:
            ((z2.b_2) o).h0();
            return;
      }
   }

   @Override
   public void onChanged(Object o) {
      switch (this.action) {
         case 0: {
            String message = (String) o;
            // Empty strings are skipped, so clearing the message shows no toast; the value must
            // not be null here.
            if (message.length() > 0) {
               CommonUtilsKt.showLongToast(message);
            }
            return;
         }
         case 1: {
            String message = (String) o;
            if (message.length() > 0) {
               CommonUtilsKt.showLongToast(message);
            }
            return;
         }
         case 2: {
            String message = (String) o;
            if (message.length() > 0) {
               CommonUtilsKt.showLongToast(message);
            }
            return;
         }
         case 3: {
            String message = (String) o;
            if (message.length() > 0) {
               CommonUtilsKt.showLongToast(message);
            }
            return;
         }
         case 4: {
            String message = (String) o;
            // Only action 4 accepts null, and it uses a short toast instead of a long one.
            if (!(message == null || message.length() == 0)) {
               CommonUtilsKt.showShortToast(message);
            }
            return;
         }
         default: {
            String message = (String) o;
            if (message.length() > 0) {
               CommonUtilsKt.showLongToast(message);
            }
            return;
         }
      }
   }

   /**
    * source is not stored; only action affects behaviour.
    */
   public MessageObserver(z2.b_2.a_2 source, int action) {
      this.action = action;
   }
}
