/*
 * View model holding loading and message LiveData, the stored user from a PrefsStore, and two
 * ItemAdapters, built with 3 and 4, that are given this model itself.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veltenix.gskonboard.model.User;
import app.prefs.PrefsStore;

import app.adapter.ItemAdapter;

public final class AwardsViewModel extends ViewModel {
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<String> message;
   public final ItemAdapter nameField;
   public final ItemAdapter emailField;
   public User user;

   public AwardsViewModel() {
      PrefsStore repository = new PrefsStore(14);
      this.isLoading = new MutableLiveData<>();
      this.message = new MutableLiveData<>();
      this.user = repository.getUser();
      // this reaches the adapters while construction is still running, and user then holds the
      // first read.
      this.nameField = new ItemAdapter(this, 3);
      this.emailField = new ItemAdapter(this, 4);
      // user is read again after both adapters hold this view model, so later reads through them
      // see this second value.
      this.user = repository.getUser();
   }
}
