/*
 * Exposes a loading flag and a message text as LiveData for a screen to observe and post to. The
 * constructor also builds a PrefsStore for one user read.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

public final class DownloadViewModel extends ViewModel {
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<String> message;

   public DownloadViewModel() {
      PrefsStore repository = new PrefsStore(14);
      this.isLoading = new MutableLiveData<>();
      this.message = new MutableLiveData<>();
      // The user read here is discarded; isLoading and message start with no value.
      repository.getUser();
   }
}
