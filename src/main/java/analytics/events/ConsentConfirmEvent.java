/*
 * Analytics event that passes its label to FxEvent and overrides the AppsFlyer and Firebase names
 * with fields that stay null, so both getters return null.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class ConsentConfirmEvent extends FxEvent {
    private String appsFlyer;
    private String firebase;

    public ConsentConfirmEvent() {
        super("Consent mode: tapped confirm");
    }

    @Override
    @Nullable
    public String getAppsFlyer() {
        return this.appsFlyer;
    }

    @Override
    @Nullable
    public String getFirebase() {
        return this.firebase;
    }
}
