/*
 * Observer for the reviews page with two roles. With action 0, a Boolean loading value shows or
 * hides the progress bar. With any other action, an error alert becomes a short toast when its
 * status is 0 and the generic error dialog otherwise.
 */
package app.page;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;

import app.dialog.DialogUtils;
import app.utils.CommonUtilsKt;

public final class ProgressObserver implements Observer {
   // 0 observes the loading state, anything else the error alerts
   public final int action;
   public final ReviewsFragment owner;

   public ProgressObserver(ReviewsFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.action) {
         case 0: {
            ReviewsFragment fragment = this.owner;
            // Unboxing a null value here throws, so the observed flag must hold true or false
            // before it is posted.
            Boolean loading = (Boolean) o;
            View view = fragment._$_findCachedViewById(R.id.progressBar);
            // A hidden bar is View.GONE, so it takes no layout space.
            view.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
            return;
         }
         default: {
            Fragment fragment = this.owner;
            ErrorAlert alert = (ErrorAlert) o;
            if (alert.getStatus() == 0) {
               CommonUtilsKt.showShortToast(alert.getMessage());
            } else {
               // The dialog gets a null second argument, so the alert's message is not shown on
               // this path.
               DialogUtils.showErrorDialog(fragment.requireContext(), null);
            }
            return;
         }
      }
   }
}
