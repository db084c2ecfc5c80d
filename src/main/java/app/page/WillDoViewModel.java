/*
 * Holds the loading flag and message LiveData for the will-do step. The stored user read at
 * construction is not kept.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

/**
 * Both LiveData start with no value, so observers receive nothing until a value is posted.
 */
public final class WillDoViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingState;
    /**
     * messageState is not final. Replacing it leaves existing observers attached to the old
     * object.
     */
    public MutableLiveData<String> messageState;

    public WillDoViewModel() {
        PrefsStore preferencesManager = new PrefsStore(14);
        this.loadingState = new MutableLiveData<>();
        this.messageState = new MutableLiveData<>();
        preferencesManager.getUser();
    }
}
