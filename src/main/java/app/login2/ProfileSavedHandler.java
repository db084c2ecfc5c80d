package app.login2;

import android.content.Intent;

import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.activity.MainActivity;

public final class ProfileSavedHandler extends ma.h_2 implements la.l_2 {
    public final User user;
    public final GoogleLoginFragment fragment;

    public ProfileSavedHandler(User user, GoogleLoginFragment fragment) {
        super(1);
        this.user = user;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        // The incoming string is the profile URL stored on the user.
        String profileUrl = (String) o;
        this.user.setProfile_url(profileUrl);
        this.fragment.getViewModel().setUser(this.user);
        // An empty mobile goes to LoginFragment with user_id and email. Otherwise the current step
        // is recorded, MainActivity opens, and this activity finishes. getMobile() must not be
        // null.
        if (this.user.getMobile().length() == 0) {
            GoogleLoginFragment loginFragment = this.fragment;
            // Reads back the user that was just set on the view model.
            User savedUser = loginFragment.getViewModel().user;
            ma.g_2.c(savedUser);
            androidx.fragment.app.t_2 activity = loginFragment.V();
            LoginFragment nextFragment = new LoginFragment();
            ca.d[] pairs = new ca.d[2];
            String userId = savedUser.getUser_id();
            pairs[0] = new ca.d<>("user_id", userId);
            String email = savedUser.getEmail();
            pairs[1] = new ca.d<>("email", email);
            s0.d.g(activity, nextFragment, t7.a_2.o(pairs));
        } else {
            this.fragment.getViewModel().setUser(this.user);
            a4.l_2.l0(this.user.getCurrent_step());
            Intent intent = new Intent(this.fragment.X(), MainActivity.class);
            intent.putExtra("is_open", 1);
            this.fragment.b0(intent);
            // Finishing after starting MainActivity removes this activity from the back stack.
            this.fragment.V().finish();
        }

        return ca.g_2.a;
    }
}
