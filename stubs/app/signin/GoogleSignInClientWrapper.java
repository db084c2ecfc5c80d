// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth), under the name the
// app imports: its sign-in intent is an explicit one to the stand-in's account chooser (SignInActivity).
package app.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;

public class GoogleSignInClientWrapper {
    private final Activity activity;

    /**
     * The options are ignored here; play-services-auth's client builds its sign-in request from
     * them.
     */
    public GoogleSignInClientWrapper(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class);
    }
}
