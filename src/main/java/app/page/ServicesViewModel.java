/*
 * Holds the services page's loading flag, message and a ServiceAdapter built with this view model
 * and 2. handler itself is still null while ServiceAdapter's constructor runs, because it is
 * assigned only after that call returns.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.ServiceAdapter;
import app.prefs.PrefsStore;

public final class ServicesViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingData;
    public final MutableLiveData<String> messageData;
    public final ServiceAdapter handler;

    /**
     * ServiceAdapter is built after loadingData and messageData, so both are non-null when it
     * receives this view model.
     */
    public ServicesViewModel() {
        PrefsStore prefsStore = new PrefsStore(14);
        this.loadingData = new MutableLiveData<>();
        this.messageData = new MutableLiveData<>();
        prefsStore.getUser();
        this.handler = new ServiceAdapter(this, 2);
        prefsStore.getUser();
    }
}
