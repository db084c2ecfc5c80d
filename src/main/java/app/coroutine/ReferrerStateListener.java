package app.coroutine;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.veltenix.gskonboard.view.activity.SplashActivity;

/**
 * Handles the install referrer setup result: stores a non-empty referrer on the splash screen,
 * unbinds the referrer client and continues the splash flow.
 */
public final class ReferrerStateListener implements h2.b_2 {

    public final android.support.v4.media.a_2 client;
    public final SplashActivity splashActivity;

    public ReferrerStateListener(android.support.v4.media.a_2 client, SplashActivity splashActivity) {
        this.client = client;
        this.splashActivity = splashActivity;
    }

    /**
     * Called when the connection to the referrer service is lost; nothing to do.
     */
    @Override
    public final void b() {
    }

    /**
     * Processes the result of the install referrer setup and logs appropriate messages.
     * @param i The setup response code indicating the result of the installation referrer setup.
     */
    @Override
    public final void a(int i) {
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

        e.q_2 details;
        try {
            // A RemoteException leaves details null, so no referrer is stored but the flow still
            // goes on.
            details = this.client.q();
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
            details = null;
        }
        String string = details != null ? ((Bundle) details.a).getString("install_referrer") : null;
        // A missing or empty referrer keeps whatever utmSource already held.
        if (string != null && string.length() != 0) {
            SplashActivity splashActivity = this.splashActivity;
            splashActivity.utmSource = string;
        }
        h2.a_2 clientImpl = (h2.a_2) this.client;
        clientImpl.b = 3;
        if (clientImpl.e != null) {
            q5.a_2.H("Unbinding from service.");
            clientImpl.c.unbindService(clientImpl.e);
            clientImpl.e = null;
        }
        clientImpl.d = null;
        // This logs utmSource as it stands now, which may be an earlier value if the new referrer
        // was empty.
        Log.d("Acme-App", "InstallReferrerClient " + this.splashActivity.utmSource);
        // This runs after utmSource is set, so the deep link handling sees the new referrer.
        SplashActivity.handleDeepLink(this.splashActivity);
    }
}
