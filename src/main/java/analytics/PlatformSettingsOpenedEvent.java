/*
 * Analytics event for opening the platform settings under accounts: it gives the FxEvent base its
 * name and overrides the AppsFlyer and Firebase getters with its own nullable fields.
 */
package analytics;

import analytics.events.FxEvent;

import org.jetbrains.annotations.Nullable;

public final class PlatformSettingsOpenedEvent extends FxEvent {

    @Nullable
    private String appsFlyer;

    @Nullable
    private String firebase;

    public PlatformSettingsOpenedEvent() {
        // The base event name for this screen being opened.
        super("Accounts: platform settings opened");
    }

    @Override // analytics.events.FxEvent
    @Nullable
    public String getAppsFlyer() {
        return this.appsFlyer;
    }

    @Override // analytics.events.FxEvent
    @Nullable
    public String getFirebase() {
        return this.firebase;
    }
}
