/*
 * Handles the ApiResponse of a profile update for EditProfileFragment. On status 1 it copies the
 * form fields into the view model's User, saves that user as JSON under "user_data", reloads it
 * from preferences and pushes the identity to crash reporting and analytics. It then leaves the
 * screen in one of two ways chosen by the fragment's isBack flag. Any other status goes to
 * logoutWithMessage with the server's message. It reads the fragment's cached views, so it must
 * run while the fragment's view exists.
 */
package app.profile;

import android.os.Bundle;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ApiResponse;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;
import app.page.VideoFragment;
import app.prefs.PrefsStore;
import app.utils.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateCallback extends Lambda implements Function1 {
    public final EditProfileFragment fragment;

    public ProfileUpdateCallback(EditProfileFragment editProfileFragment) {
        // Arity 1 matches Function1, so Kotlin callers can invoke this as a one-argument function.
        super(1);
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check. A non-ApiResponse throws ClassCastException, and
        // null throws NullPointerException at getStatus.
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.getStatus() == 1) {
            CommonUtilsKt.showLongToast("Your profile has been updated");
            // The view model's existing User is edited in place with the form's current text,
            // including the read-only mobile and email fields.
            User updatedUser = this.fragment.getViewModel().user;
            updatedUser.setName(((EditText) this.fragment.findViewByIdCached(R.id.input_name)).getText().toString());
            updatedUser.setMobile(((EditText) this.fragment.findViewByIdCached(R.id.input_mobile)).getText().toString());
            updatedUser.setAge(((EditText) this.fragment.findViewByIdCached(R.id.input_age)).getText().toString());
            updatedUser.setEmail(((EditText) this.fragment.findViewByIdCached(R.id.input_email)).getText().toString());
            updatedUser.setPincode(((EditText) this.fragment.findViewByIdCached(R.id.input_pincode)).getText().toString());
            updatedUser.setCity(((EditText) this.fragment.findViewByIdCached(R.id.input_city)).getText().toString());
            updatedUser.setState(((EditText) this.fragment.findViewByIdCached(R.id.input_state)).getText().toString());
            ProfileViewModel viewModelCached = this.fragment.getViewModel();
            PrefsStore prefsStore = viewModelCached.prefs;
            // Serialized with the shared Gson instance before storing, so the preferences hold the
            // just-edited values.
            String json = CommonUtilsKt.gson.toJson(updatedUser);
            prefsStore.putString("user_data", json);
            // Read back from preferences so that viewModel.user is the stored copy. checkNotNull
            // throws if reading it back yields null.
            User user = viewModelCached.prefs.getUser();
            Intrinsics.checkNotNull(user);
            viewModelCached.user = user;
            this.fragment.getMainActivity();
            // The crash-reporting user and the analytics user id are both taken from the updated
            // user.
            MainActivity.setCrashlyticsUser(updatedUser);
            this.fragment.getMainActivity().setAnalyticsUserId(updatedUser.getUser_id());
            MainActivity mainActivity = this.fragment.getMainActivity();
            String user_id = updatedUser.getUser_id();
            String name = updatedUser.getName();
            String mobile = updatedUser.getMobile();
            String email = updatedUser.getEmail();
            String pincode = updatedUser.getPincode();
            String city = updatedUser.getCity();
            String state = updatedUser.getState();
            // Each property write re-reads firebaseAnalytics and throws if it is null. A missing
            // instance therefore aborts the callback before navigation, after the user has already
            // been saved.
            FirebaseAnalytics firebaseAnalytics = mainActivity.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserProperty("id", user_id);
                FirebaseAnalytics firebaseAnalytics2 = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.setUserProperty("name", name);
                    FirebaseAnalytics firebaseAnalytics3 = mainActivity.firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        firebaseAnalytics3.setUserProperty("mobile", mobile);
                        FirebaseAnalytics firebaseAnalytics4 = mainActivity.firebaseAnalytics;
                        if (firebaseAnalytics4 != null) {
                            firebaseAnalytics4.setUserProperty("email", email);
                            FirebaseAnalytics firebaseAnalytics5 = mainActivity.firebaseAnalytics;
                            if (firebaseAnalytics5 != null) {
                                firebaseAnalytics5.setUserProperty("pincode", pincode);
                                FirebaseAnalytics firebaseAnalytics6 = mainActivity.firebaseAnalytics;
                                if (firebaseAnalytics6 != null) {
                                    firebaseAnalytics6.setUserProperty("city", city);
                                    FirebaseAnalytics firebaseAnalytics7 = mainActivity.firebaseAnalytics;
                                    if (firebaseAnalytics7 != null) {
                                        firebaseAnalytics7.setUserProperty("state", state);
                                        FirebaseAnalytics firebaseAnalytics8 = mainActivity.firebaseAnalytics;
                                        if (firebaseAnalytics8 != null) {
                                            // "lng" records the current language code next to the
                                            // profile properties.
                                            firebaseAnalytics8.setUserProperty("lng", CommonUtilsKt.language);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            EditProfileFragment editProfileFragment = this.fragment;
            // When isBack is 1, it returns to the caller with a "profile_update" result and an
            // empty Bundle. Any other value records "profile_done" as the last page and replaces
            // the screen with a VideoFragment.
            if (editProfileFragment.isBack == 1) {
                AlertHelper.setResultAndGoBack(editProfileFragment.requireActivity(), "profile_update", new Bundle(0));
            } else {
                CommonUtilsKt.saveLastPage(1, "profile_done");
                AlertHelper.replaceFragment(this.fragment.requireActivity(), new VideoFragment());
            }
        } else {
            // Any status other than 1 skips every update above and passes the server's message to
            // logoutWithMessage.
            this.fragment.getMainActivity().logoutWithMessage(apiResponse.getMessage());
        }
        // Returns Unit, as a Function1 with no meaningful result must.
        return Unit.INSTANCE;
    }
}
