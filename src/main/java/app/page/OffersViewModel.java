/*
 * Collects, at construction, what an offers list needs: the stored user and their purchased plan,
 * the offers from LocalStorage, and the plan name kept in the session. It also holds an
 * ItemAdapter for rows and LiveData for loading, messages and alerts.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.adapter.ItemAdapter;
import app.prefs.PrefsStore;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.profile.LocalStorage;

public final class OffersViewModel extends ViewModel {
    public final PrefsStore session = new PrefsStore(14);

    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    /**
     * Reads session, so it must stay declared after session.
     */
    public final User currentUser = session.getUser();
    /**
     * The offer list is loaded from LocalStorage with false once, when the view model is built.
     */
    public OfferArray planArray = new LocalStorage().getOffers(false);
    /**
     * The adapter receives this view model while alertData, declared after it, is still null.
     * purchasedPlan and planName are not set yet either.
     */
    public final ItemAdapter callback = new ItemAdapter(this, 7);
    public final MutableLiveData<ErrorAlert> alertData = new MutableLiveData<>();
    public final String purchasedPlan;
    public String planName;

    /**
     * Field initialisers run before this body, so session and currentUser are already set.
     * purchasedPlan is null when no user is stored. planName is whatever OfferItemClickLambda last
     * saved under PLAN_NAME.
     */
    public OffersViewModel() {
        this.purchasedPlan = this.currentUser == null ? null : this.currentUser.getPlan_purchased();
        this.planName = this.session.getString("PLAN_NAME");
    }
}
