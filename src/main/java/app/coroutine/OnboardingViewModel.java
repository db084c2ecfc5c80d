/*
 * ViewModel that reads the stored user once, at construction, and exposes loading, error and
 * message LiveData that hold no value until something posts to them.
 */
package app.coroutine;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.User;

import java.util.Objects;

import app.prefs.PrefsStore;

/**
 * ViewModel holding the stored user and loading, message and error LiveData.
 */
public final class OnboardingViewModel extends AndroidViewModel {

    public final User currentUser;
    /**
     * Field initializers run before the constructor body, so this store is ready when the user is
     * read.
     */
    public final PrefsStore storage = new PrefsStore(14);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<ErrorAlert> errorAlert = new MutableLiveData<>();
    public final MutableLiveData<String> messageState = new MutableLiveData<>();

    public OnboardingViewModel(Application application) {
        super(application);
        User session = storage.getUser();
        // Construction fails with NullPointerException when no user is stored.
        Objects.requireNonNull(session);
        currentUser = session;
    }
}
