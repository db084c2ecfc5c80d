/*
 * Runs once a profile URL string arrives for a Google sign-in user. It stores the URL on the User,
 * saves the user through GoogleLoginFragment's view model and then routes by whether a mobile
 * number is known. Without one it replaces the screen with LoginFragment and passes user_id and
 * email; with one it starts MainActivity and closes the current activity.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.activity.MainActivity;

import androidx.core.os.BundleKt;

public final class ProfileSavedHandler extends Lambda implements Function1 {
    /**
     * This is the User being completed; invoke changes it in place by setting profile_url before
     * saving.
     */
    public final User user;
    public final GoogleLoginFragment fragment;

    public ProfileSavedHandler(User user, GoogleLoginFragment fragment) {
        super(1);
        this.user = user;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String profileUrl = (String) o;
        this.user.setProfile_url(profileUrl);
        this.fragment.getViewModel().saveUser(this.user);
        // An empty mobile goes to LoginFragment with user_id and email. Otherwise MainActivity
        // opens, and this activity finishes. getMobile() must not be
        // null.
        if (this.user.getMobile().length() == 0) {
            GoogleLoginFragment loginFragment = this.fragment;
            // The user is read back from the view model rather than taken from this.user. The view
            // model must return non-null here, or checkNotNull throws.
            User savedUser = loginFragment.getViewModel().getUser();
            Intrinsics.checkNotNull(savedUser);
            FragmentActivity activity = loginFragment.requireActivity();
            LoginFragment nextFragment = new LoginFragment();
            Pair[] pairs = new Pair[2];
            String userId = savedUser.getUser_id();
            pairs[0] = new Pair<>("user_id", userId);
            String email = savedUser.getEmail();
            pairs[1] = new Pair<>("email", email);
            app.navigation.AlertHelper.replaceFragmentWithArgs(activity, nextFragment, BundleKt.bundleOf(pairs));
        } else {
            this.fragment.getViewModel().saveUser(this.user);
            Intent intent = new Intent(this.fragment.requireContext(), MainActivity.class);
            intent.putExtra("is_open", 1);
            this.fragment.startActivity(intent);
            // Finishing removes this activity from the back stack, so a back press in MainActivity
            // does not return here.
            this.fragment.requireActivity().finish();
        }

        return Unit.INSTANCE;
    }
}
