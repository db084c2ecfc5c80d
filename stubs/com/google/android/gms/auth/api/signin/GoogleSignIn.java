// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth): reads the account back from
// the result of the stand-in's sign-in activity; a result without an account is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    public static final int SIGN_IN_CANCELLED = 12501;

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String photo = data.getStringExtra(SignInActivity.EXTRA_PHOTO);
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra(SignInActivity.EXTRA_NAME),
                photo == null ? null : Uri.parse(photo)));
    }
}
