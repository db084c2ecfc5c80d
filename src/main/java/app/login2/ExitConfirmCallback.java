package app.login2;

import android.content.Intent;

import com.veltenix.gskonboard.view.activity.MainActivity;

public final class ExitConfirmCallback extends androidx.activity.h_2 {
    public final OtpVerifyFragment fragment;

    public ExitConfirmCallback(OtpVerifyFragment fragment) {
        // Passes true to the superclass constructor.
        super(true);
        this.fragment = fragment;
    }

    // Handles back once: opens the main screen and closes the current activity.
    @Override
    public final void a() {
        // Clearing a_5 first turns any later call into a no-op.
        if (a_5) {
            a_5 = false;

            androidx.fragment.app.n host = this.fragment;
            Intent intent = new Intent(host.X(), MainActivity.class);
            // Same is_open value of 1 that ProfileSavedHandler sends when opening MainActivity.
            intent.putExtra("is_open", 1);
            host.b0(intent);
            // Finished after b0 receives the intent.
            host.V().finish();
        }
    }
}
