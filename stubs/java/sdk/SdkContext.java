// Stand-in for ML Kit's common runtime (not served): the members that the tree's
// app/inference/TelemetryClientFactory calls. ML Kit starts its context from its own init provider,
// which this app doesn't ship, so asking for it fails as it does in an app where ML Kit isn't started.
package sdk;

import android.content.Context;

public final class SdkContext {
    private static SdkContext instance;
    private final Context applicationContext;

    private SdkContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static SdkContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ML Kit's context is not started");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public <T> T get(Class<T> type) {
        return null;
    }
}
