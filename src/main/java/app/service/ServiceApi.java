/*
 * Service contract keyed by package name: open a session, send named events, disconnect.
 */
package app.service;

import android.os.Bundle;

import app.callback.SessionCallback;

public interface ServiceApi {

    ServiceSession createSession(String pkg, SessionCallback callback);

    void notifyEvent(String pkg, String eventName, Bundle args);

    void disconnect(String pkg);

    interface Marker {
    }
}
