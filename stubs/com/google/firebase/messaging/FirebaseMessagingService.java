// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the service that is
// handed each push message and each new token. Nothing pushes here; a caller (a test) hands them in directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
