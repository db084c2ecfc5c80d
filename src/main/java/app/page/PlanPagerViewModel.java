/*
 * Holds the plan pager's state: a loading flag, a refresh signal and the user read once from
 * PrefsStore, which is null when no user JSON is stored.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veltenix.gskonboard.model.User;
import app.prefs.PrefsStore;

public final class PlanPagerViewModel extends ViewModel {
   public final MutableLiveData<Boolean> isLoading;
   public final User user;
   /**
    * refresh starts with no value, so its observers receive nothing until one is set.
    */
   public final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

   public PlanPagerViewModel() {
      PrefsStore repository = new PrefsStore(14);
      this.isLoading = new MutableLiveData<>();
      new MutableLiveData<String>();
      // user is final and read once, so later changes in the store are not seen here.
      this.user = repository.getUser();
   }
}
