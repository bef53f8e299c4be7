/*
 * Analytics event whose label goes to FxEvent; its AppsFlyer and Firebase getter overrides return
 * fields that stay null, so both getters return null.
 */
package registration.analytics;

import analytics.events.FxEvent;

import org.jetbrains.annotations.Nullable;

public final class RegistrationBankProEvent extends FxEvent {
    private String appsFlyer;
    private String firebase;

    public RegistrationBankProEvent() {
        super("Registration: tapped BankPro");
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
