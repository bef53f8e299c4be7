// Stand-in for the Firebase Installations SDK class. The real SDK registers its id with Google's
// servers, which can't be had here. Written from the app's callers: the id is made on this device,
// once per process, and registered nowhere.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;

    private final String id = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
