// Stand-in for the Firebase Cloud Messaging SDK's service (see FirebaseMessaging): a plain service
// whose subclasses get each received message and each new token; no server delivers any here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
