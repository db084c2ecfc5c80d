/*
 * Replaces the default back action for one VerifySuccessFragment. It starts MainActivity from that
 * fragment's context and finishes the hosting activity, so back leaves this flow rather than
 * popping the page.
 */
package app.login2;

import android.content.Intent;

import com.veltenix.gskonboard.view.activity.MainActivity;

public final class OpenMainOnBackCallback extends androidx.activity.OnBackPressedCallback {
    /**
     * Supplies the context and activity, and is read only inside handleOnBackPressed.
     */
    public final VerifySuccessFragment fragment;

    public OpenMainOnBackCallback(VerifySuccessFragment fragment) {
        // Passes true to the superclass constructor.
        super(true);
        this.fragment = fragment;
    }

    // Handles back once: opens the main screen and closes the current activity.
    @Override
    public final void handleOnBackPressed() {
        // Clearing enabled first turns any later call into a no-op.
        if (isEnabled()) {
            setEnabled(false);

            // requireContext and requireActivity throw IllegalStateException if this fragment is
            // no longer attached when back is pressed.
            androidx.fragment.app.Fragment host = this.fragment;
            Intent intent = new Intent(host.requireContext(), MainActivity.class);
            // Same is_open value of 1 that ProfileSavedHandler sends when opening MainActivity.
            intent.putExtra("is_open", 1);
            host.startActivity(intent);
            // Finished after startActivity receives the intent.
            host.requireActivity().finish();
        }
    }
}
