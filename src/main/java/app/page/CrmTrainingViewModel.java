/*
 * Holds the CRM training list's state: an ItemAdapter whose items, refresh and onItemClick the
 * fragment drives, LiveData for loading, messages and error alerts, and a PrefsStore and
 * LocalStorage.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.ItemAdapter;
import app.prefs.PrefsStore;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.view.profile.LocalStorage;

/**
 * ItemAdapter receives this view model while it is still being built. loadingData, messageData,
 * alertData and storage are declared later and are still null at that point.
 */
public final class CrmTrainingViewModel extends ViewModel {

    public final PrefsStore session = new PrefsStore(14);
    public final ItemAdapter callback = new ItemAdapter(this, 9);
    /**
     * Starts with no value, so nothing shows until loadCourses sets it to true.
     */
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<ErrorAlert> alertData = new MutableLiveData<>();
    public final LocalStorage storage = new LocalStorage();
}
