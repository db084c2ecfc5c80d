/*
 * View model exposing loading and message LiveData, both empty until something sets them;
 * construction also reads the user from a PrefsStore.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

public final class AttendDemoViewModel extends ViewModel {
   public final MutableLiveData<Boolean> isLoading;
   public MutableLiveData<String> message;

   public AttendDemoViewModel() {
      PrefsStore repository = new PrefsStore(14);
      this.isLoading = new MutableLiveData<>();
      this.message = new MutableLiveData<>();
      repository.getUser();
   }
}
