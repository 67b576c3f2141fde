package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push-message service base (the hosted push service can't be reached here).
 * com.google.firebase:firebase-messaging is served, but it and its Firebase/Play services closure are
 * not in the pom, and whether it runs here without a Firebase project is untried. A message or a new
 * token is handed in by calling the callbacks directly.
 */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
