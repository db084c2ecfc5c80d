/*
 * Reviews-page observer whose role depends on action. With 0, one Boolean drives the
 * pull-to-refresh spinner and the loading dialog together. With any other value, each string
 * message appears as a snackbar on the main layout.
 */
package app.page;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltenix.gskonboard.R;

import app.navigation.AlertHelper;
import app.utils.CommonUtilsKt;

public final class RefreshObserver implements Observer {
   // 0 observes the loading state, anything else the error message
   public final int action;
   public final ReviewsFragment owner;

   public RefreshObserver(ReviewsFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.action) {
         case 0: {
            ReviewsFragment fragment = this.owner;
            Boolean refreshing = (Boolean) o;
            SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeRefreshLayout);
            layout.setRefreshing(refreshing);
            // Both indicators take the same flag, so a false value clears the spinner and the
            // dialog at once.
            AlertHelper.setLoadingDialog(fragment.requireContext(), refreshing);
            return;
         }
         default: {
            ReviewsFragment fragment = this.owner;
            String message = (String) o;
            LinearLayout mainLayout = (LinearLayout) fragment._$_findCachedViewById(R.id.mainLayout);
            // Unlike the toast observers, this branch does not check for an empty message before
            // passing it on.
            CommonUtilsKt.showSnackbar(mainLayout, message);
            return;
         }
      }
   }
}
