// Stand-in for the Firebase Cloud Messaging SDK class. Push tokens come from Google's servers, which
// can't be had here, so the token task fails and the caller saves no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("No messaging server on this machine"));
    }
}
