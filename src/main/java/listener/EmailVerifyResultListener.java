/*
 * When the "email_verify" result arrives, signs GoogleLoginFragment in with the address typed in
 * its input_email field.
 */
package listener;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentResultListener;

import com.veltenix.gskonboard.R;

import app.login2.GoogleLoginFragment;

/** Kind 14: GoogleLoginFragment hears "email_verify" once the e-mail is verified, and signs in with it. */
public final class EmailVerifyResultListener implements FragmentResultListener {
    public final int kind;
    public final GoogleLoginFragment fragment;

    public EmailVerifyResultListener(int kind, GoogleLoginFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        // The key and the result bundle are ignored, and the address is trimmed before use.
        // requireView throws if the fragment's view is already gone.
        EditText email = fragment.requireView().findViewById(R.id.input_email);
        fragment.signInWithEmail(email.getText().toString().trim(), "", null);
    }
}
