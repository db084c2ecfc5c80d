/*
 * A view model that holds no state, so observers have nothing to watch on it.
 */
package app.page;

import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

public final class VideoViewModel extends ViewModel {
   public VideoViewModel() {
      // Reads the stored user and discards it; nothing is kept.
      new PrefsStore(14).getUser();
   }
}
