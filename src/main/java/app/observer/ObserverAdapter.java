/*
 * One class serves as LiveData observer, activity-result callback, refresh listener and
 * fragment-result listener for several screens. kind, fixed at construction, selects the branch,
 * and target is cast to the screen that branch expects, so a mismatched pair throws
 * ClassCastException. onChanged and onActivityResult switch on kind. onRefresh and
 * onFragmentResult ignore kind and always cast target to Fragment and ProfileFragment.
 */
package app.observer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.view.activity.MainViewModel;
import com.veltenix.gskonboard.view.page.NotificationModel;

import java.util.HashMap;

import app.navigation.AlertHelper;
import app.page.GstExpertFragment;
import app.profile.CartFragment;
import app.profile.EditProfileFragment;
import app.profile.ProfileFragment;
import app.profile.ProfileImageCallback;
import app.profile.ProfileImageUploader;
import app.profile.ProfileViewModel;
import app.utils.CommonUtilsKt;
import kotlin.Pair;
import okhttp3.RequestBody;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Observers and callbacks of several screens in one class: kind picks the job, target is the
 * screen it works on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObserverAdapter implements Observer, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: // Payments: a message from the payment steps
                // The value is cast to String, so a non-String emission throws ClassCastException.
                CommonUtilsKt.showShortToast((String) value);
                break;
            case 11: // ProfileFragment: the profile changed
                ((ProfileFragment) target).updateProfileSection();
                break;
            default: // 8 CartFragment, 9 EditProfileFragment: loading
                // Every kind other than 0 and 11 lands here with a Boolean, and a null value
                // closes the loading dialog just like false.
                AlertHelper.toggleProgress(((Fragment) target).requireActivity(), (Boolean) value);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 21) { // CartFragment: back from Payments; a paid plan reloads the user and goes on to the expert page
            CartFragment cart = (CartFragment) target;
            // Re-enabled for every result code, so a cancelled payment leaves the button usable
            // again.
            cart._$_findCachedViewById(R.id.paymentLay).setEnabled(true);
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                MainViewModel model = cart.getMainActivity().getModel();
                // Re-read from sessionStore so MainViewModel holds the stored user after the
                // payment returns.
                model.user = model.sessionStore.getUser();
                GstExpertFragment next = new GstExpertFragment();
                next.setArguments(BundleKt.bundleOf(new Pair<>("type", "faq")));
                // Replaces without a back-stack entry, so back does not return to the cart.
                AlertHelper.replaceFragment(cart.requireActivity(), next);
            }
            return;
        }
        // 22 EditProfileFragment: the cropped photo (null when cancelled) is uploaded
        Uri photo = (Uri) result;
        // A null Uri, when cropping was cancelled, ends here with no upload and no loading change.
        if (photo == null) return;
        EditProfileFragment fragment = (EditProfileFragment) target;
        ProfileViewModel viewModel = fragment.viewModel;
        HashMap<String, RequestBody> params = new HashMap<>();
        // The user id goes as a plain-text part under "userid", beside the image part built from
        // the photo's path.
        params.put("userid", CommonUtilsKt.toPlainTextBody(viewModel.user.getUser_id()));
        ProfileImageUploader uploader = new ProfileImageUploader(params,
                CommonUtilsKt.buildProfileImagePart(photo.getPath()), viewModel, new ProfileImageCallback(fragment));
        // loading goes true on the main thread before the upload coroutine is launched.
        viewModel.loading.setValue(true);
        // Launched in viewModelScope, so the upload is cancelled if viewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploader);
    }

    @Override
    public void onRefresh() { // NotificationFragment: pull to refresh
        // ViewModelProvider on the same fragment returns its existing NotificationModel rather
        // than a new one.
        new ViewModelProvider((Fragment) target).get(NotificationModel.class).fetchNotification();
    }

    @Override
    public void onFragmentResult(String key, Bundle result) { // 24 ProfileFragment: "profile_update"
        ProfileFragment fragment = (ProfileFragment) target;
        // key and result are unused; the stored user is re-read from prefs so updateProfileSection
        // draws the saved values.
        fragment.getViewModel().user = fragment.getViewModel().prefs.getUser();
        fragment.updateProfileSection();
    }
}
