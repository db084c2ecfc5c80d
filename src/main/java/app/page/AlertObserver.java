/*
 * Turns error alerts into feedback: status 0 shows the alert's message as a short toast, and any
 * other status opens the generic error dialog on the owning expert page.
 */
package app.page;

import androidx.lifecycle.Observer;

import com.veltenix.gskonboard.model.ErrorAlert;

import app.dialog.DialogUtils;
import app.utils.CommonUtilsKt;

public final class AlertObserver<T> implements Observer {
   public final GstExpertFragment owner;

   @Override
   public final void onChanged(Object o) {
      ErrorAlert alert = (ErrorAlert) o;
      if (alert.getStatus() == 0) {
         CommonUtilsKt.showShortToast(alert.getMessage());
      } else {
         // The alert's message is not passed here, because the dialog gets a null second argument.
         DialogUtils.showErrorDialog(this.owner.requireContext(), null);
      }

   }

   public AlertObserver(GstExpertFragment owner) {
      this.owner = owner;
   }
}
