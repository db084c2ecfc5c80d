/*
 * Starts an install-referrer connection when run. The client is handed a ReferrerStateListener
 * built from that same client and the splash activity, and that listener receives the connection's
 * setup result.
 */
package tasks;

import com.android.installreferrer.api.InstallReferrerClient;
import com.veltenix.gskonboard.view.activity.SplashActivity;

import app.coroutine.ReferrerStateListener;

/**
 * Work run off the main thread. Kind 11 starts the splash screen's install-referrer connection;
 * ReferrerStateListener gets the setup result.
 */
public final class ReferrerConnectTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;
    public final InstallReferrerClient client;

    public ReferrerConnectTask(int kind, SplashActivity activity, InstallReferrerClient client) {
        this.kind = kind;
        this.activity = activity;
        this.client = client;
    }

    @Override
    public void run() {
        // startConnection returns at once, so the connection outcome reaches the listener later
        // and is not known to this method.
        client.startConnection(new ReferrerStateListener(client, activity));
    }
}
