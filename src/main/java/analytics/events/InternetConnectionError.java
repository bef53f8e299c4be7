/*
 * Event that passes "Error: internet connection issue" to FxEvent and overrides getAppsFlyer and
 * getFirebase to return null. getAmplitude is inherited unchanged from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class InternetConnectionError extends FxEvent {
    public InternetConnectionError() {
        super("Error: internet connection issue");
    }

    @Nullable
    private final String appsFlyerName = null;

    @Nullable
    private final String firebaseName = null;

    @Override
    @Nullable
    public String getAppsFlyer() {
        return this.appsFlyerName;
    }

    @Override
    @Nullable
    public String getFirebase() {
        return this.firebaseName;
    }
}
