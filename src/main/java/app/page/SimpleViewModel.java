package app.page;

import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

public final class SimpleViewModel extends ViewModel {
   public SimpleViewModel() {
      // Reads the stored user and discards it; nothing is kept.
      new PrefsStore(14).getUser();
   }
}
