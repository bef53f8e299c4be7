// Stand-in for the Firebase Cloud Messaging SDK's message (see FirebaseMessaging): its sender and
// its data.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public String getSenderId() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
