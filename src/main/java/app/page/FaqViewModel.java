/*
 * Holds FAQ state: LiveData for a loading flag and a message, and a FaqAdapter that receives this
 * view model. The constructor reads the stored user through one PrefsStore, once before and once
 * after building the adapter, and keeps neither result.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.FaqAdapter;
import app.prefs.PrefsStore;

public final class FaqViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingData;
    public final MutableLiveData<String> messageData;
    public final FaqAdapter handler;

    /**
     * FaqAdapter is built after loadingData and messageData, so both are non-null when it receives
     * this view model.
     */
    public FaqViewModel() {
        PrefsStore prefsStore = new PrefsStore(14);
        this.loadingData = new MutableLiveData<>();
        this.messageData = new MutableLiveData<>();
        prefsStore.getUser();
        this.handler = new FaqAdapter(this);
        prefsStore.getUser();
    }
}
