/*
 * Analytics event for opening a new account, with one name for the FxEvent base and a separate
 * Amplitude name returned by the overridden getter.
 */
package analytics;

import analytics.events.FxEvent;

import org.jetbrains.annotations.NotNull;

public final class OpenNewAccountEvent extends FxEvent {

    @NotNull
    private final String amplitude;

    public OpenNewAccountEvent() {
        super("open_new_acc");
        // The Amplitude name is set once here and never changes.
        this.amplitude = "Accounts: opened new account";
    }

    @Override // analytics.events.FxEvent
    @NotNull
    public String getAmplitude() {
        return this.amplitude;
    }
}
