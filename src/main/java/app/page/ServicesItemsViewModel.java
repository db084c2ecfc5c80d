/*
 * Creates the ServiceAdapter for the service items page and exposes it as handler. The adapter
 * receives this view model while the constructor is still running, so handler is still null inside
 * ServiceAdapter's constructor.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.ServiceAdapter;
import app.prefs.PrefsStore;

public final class ServicesItemsViewModel extends ViewModel {
    public final ServiceAdapter handler;

    /**
     * ServiceAdapter receives this view model with 3; handler is the only value the constructor
     * keeps.
     */
    public ServicesItemsViewModel() {
        PrefsStore prefsStore = new PrefsStore(14);
        new MutableLiveData<>();
        new MutableLiveData<>();
        prefsStore.getUser();
        this.handler = new ServiceAdapter(this, 3);
        prefsStore.getUser();
    }
}
