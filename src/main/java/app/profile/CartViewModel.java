/*
 * Holds the cart screen's state. CartFragment observes its LiveData fields for loading, toast
 * text, the applied coupon and error alerts. The user and planName are read from PrefsStore when
 * the view model is built, and planName is not re-read afterwards in this class. The coupons list
 * starts empty.
 */
package app.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.veltenix.gskonboard.model.CouponItem;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.User;

import java.util.ArrayList;

import app.adapter.ItemAdapter;
import app.prefs.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class CartViewModel extends AndroidViewModel {
    public final PrefsStore cartService;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final User user;
    public final ItemAdapter callback;
    public final MutableLiveData<CouponItem> appliedCoupon;
    public ArrayList<CouponItem> coupons = new ArrayList<>();

    public final MutableLiveData<ErrorAlert> errorAlert;
    public String planName;

    public CartViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        String defaultPlan;
        // The PrefsStore has to exist before user and planName are read from it, so these
        // assignments must keep this order.
        cartService = new PrefsStore(14);
        user = cartService.getUser();
        callback = (ItemAdapter) (new ItemAdapter(this, 8));
        appliedCoupon = new MutableLiveData<>();
        errorAlert = new MutableLiveData<>();
        defaultPlan = cartService.getString((String)"PLAN_NAME");
        this.planName = defaultPlan;
    }
}
