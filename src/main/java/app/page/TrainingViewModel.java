/*
 * Exposes three LiveData: a Boolean flag, a String label and an Integer sessionError, with
 * errorMessage naming the same object as label.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;

public final class TrainingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> flag = new MutableLiveData();
    public MutableLiveData<String> label = new MutableLiveData();
    public final MutableLiveData<Integer> sessionError = new MutableLiveData<>();
    /**
     * errorMessage takes the object label holds at construction, so assigning a new object to
     * label later does not change errorMessage.
     */
    public final MutableLiveData<String> errorMessage = label;

    /**
     * The stored user is read here but the result is discarded.
     */
    public TrainingViewModel() {
        PrefsStore prefsStore = new PrefsStore(14);
        prefsStore.getUser();
    }
}
