// Stand-in for the Firebase Cloud Messaging SDK class. Push tokens come from Google's servers, which
// can't be had here: the token is the one that the host, in the messaging server's place, issued to this
// device (issueToken, as it hands the same token to the service's onNewToken); with none issued, the token
// task fails and the caller saves no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static volatile String issuedToken;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The messaging server's part: the token this device now holds (null: none). */
    public static void issueToken(String token) {
        issuedToken = token;
    }

    public Task<String> getToken() {
        String token = issuedToken;
        if (token == null) return Tasks.forException(new IOException("No messaging server on this machine"));
        return Tasks.forResult(token);
    }
}
