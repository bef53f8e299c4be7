/*
 * Analytics event for the accounts "continue with" step: it gives the FxEvent base its event name
 * and overrides the AppsFlyer and Firebase name getters with its own nullable fields.
 */
package analytics;

import analytics.events.FxEvent;

import org.jetbrains.annotations.Nullable;

public final class AccountsContinueEvent extends FxEvent {

    @Nullable
    private String appsFlyer;

    @Nullable
    private String firebase;

    /**
     * The string passed to super is this event's name in the FxEvent base.
     */
    public AccountsContinueEvent() {
        super("Accounts: continue with");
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
