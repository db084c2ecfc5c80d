/*
 * Holds the GST expert screen's state and a WhatsApp chat helper. The user and the is_rated flag
 * are read from the session store once, while the fields initialise. LiveData then carry loading,
 * messages, profile data and alerts to the screen. shareOnWhatsApp is static and needs only a
 * context and a number.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.adapter.ProfileAdapter;
import app.prefs.PrefsStore;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.ProfileItem;
import com.veltenix.gskonboard.model.User;

import java.net.URLEncoder;

/**
 * Fields initialise top to bottom. currentUser and isRated read session, so session must stay
 * first. ProfileAdapter receives this view model while profileData and alertData are still null.
 */
public final class GstExpertViewModel extends AndroidViewModel {
    public final PrefsStore session = new PrefsStore(14);
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    /**
     * Non-final, unlike the isRated snapshot, so a newer user can be set after construction.
     */
    public User currentUser = session.getUser();
    public final ProfileAdapter shareHelper = new ProfileAdapter(this);
    /**
     * Reads false when the key is absent, and later changes to is_rated are not seen by this
     * instance.
     */
    public final boolean isRated = session.prefs.getBoolean("is_rated", false);
    public final MutableLiveData<ProfileItem> profileData = new MutableLiveData<>();
    public final MutableLiveData<ErrorAlert> alertData = new MutableLiveData<>();

    public GstExpertViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * string is the number without the leading 91, which is prefixed here. Any failure, including
     * WhatsApp not being installed, ends in a toast of the exception message.
     */
    public static void shareOnWhatsApp(Context context, String string) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This replaces the MAIN action set in the constructor.
            intent.setAction("android.intent.action.VIEW");
            // Limits the intent to one package instead of letting the system offer a chooser or
            // browser.
            intent.setPackage("com.whatsapp");
            // Example: string 9000000000 gives phone=919000000000, and the text parameter is the
            // encoded greeting, which for Hi stays Hi.
            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=91" + string + "&text=" + URLEncoder.encode("Hi", "UTF-8")));
            context.startActivity(intent);
        } catch (Exception exception) {
            // StringBuilder turns a null message into the text null, so a toast always appears.
            CommonUtilsKt.showShortToast(new StringBuilder("").append(exception.getLocalizedMessage()).toString());
        }
    }

}
