package app.coroutine;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.veltenix.gskonboard.view.activity.SplashActivity;

/**
 * Handles the install referrer setup result: stores a non-empty referrer on the splash screen,
 * unbinds the referrer client and continues the splash flow.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;
    public final SplashActivity splashActivity;

    public ReferrerStateListener(InstallReferrerClient client, SplashActivity splashActivity) {
        this.client = client;
        this.splashActivity = splashActivity;
    }

    /**
     * Called when the connection to the referrer service is lost; nothing to do.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Processes the result of the install referrer setup and logs appropriate messages.
     * @param i The setup response code indicating the result of the installation referrer setup.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        Log.d("Acme-App", "InstallReferrerClient " + i);
        // Codes 1 and 2 skip reading the referrer and still go on with the splash flow. Any other
        // non-zero code returns without going on.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                SplashActivity.handleDeepLink(splashActivity);
                return;
            }
            SplashActivity.handleDeepLink(splashActivity);
            return;
        }

        ReferrerDetails details;
        try {
            // A RemoteException leaves details null, so no referrer is stored but the flow still
            // goes on.
            details = this.client.getInstallReferrer();
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
            details = null;
        }
        String string = details != null ? details.getInstallReferrer() : null;
        // A missing or empty referrer keeps whatever utmSource already held.
        if (string != null && string.length() != 0) {
            SplashActivity splashActivity = this.splashActivity;
            splashActivity.utmSource = string;
        }
        this.client.endConnection();
        // This logs utmSource as it stands now, which may be an earlier value if the new referrer
        // was empty.
        Log.d("Acme-App", "InstallReferrerClient " + this.splashActivity.utmSource);
        // This runs after utmSource is set, so the deep link handling sees the new referrer.
        SplashActivity.handleDeepLink(this.splashActivity);
    }
}
