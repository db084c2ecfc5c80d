/*
 * Only the toast length depends on the action: 4 gives a short toast and any other value a long
 * one. An empty string shows nothing.
 */
package app.page;

import androidx.lifecycle.Observer;

import app.utils.CommonUtilsKt;

/**
 * Shows view-model messages as toasts in onChanged.
 */
public final class MessageObserver implements Observer {
   // Selects which screen's message handling this observer performs
   public final int action;

   public MessageObserver(int action) {
      this.action = action;
   }

   @Override
   public void onChanged(Object o) {
      switch (this.action) {
         case 0: {
            String message = (String) o;
            // Cases 0 to 3 and the default call length() on the value directly, so a null message
            // throws there.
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
            // Only this branch accepts a null value, treating it like an empty string.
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
}
