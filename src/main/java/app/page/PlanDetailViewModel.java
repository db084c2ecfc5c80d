/*
 * Holds the plan detail page's state: LiveData for a loading flag, a message and an error alert,
 * and the signed-in user taken from PrefsStore at construction. Every LiveData starts with no
 * value, and user is null when no user JSON is stored.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsStore;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.User;

public final class PlanDetailViewModel extends ViewModel {
    public final PrefsStore session;
    public final MutableLiveData<Boolean> loadingData;
    public final MutableLiveData<String> messageData;
    public final User user;
    public final MutableLiveData<ErrorAlert> alertData;

    /**
     * user is read from session once, when the view model is built, and never re-read. session
     * must be assigned before it.
     */
    public PlanDetailViewModel() {

        this.session = new PrefsStore(14);
        this.loadingData = new MutableLiveData<>();
        this.messageData = new MutableLiveData<>();
        this.user = session.getUser();
        this.alertData = new MutableLiveData<>();
    }
}
