/*
 * Analytics event named mw_accounts_received; its getAmplitude override returns null, and other
 * getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class MwAccountsReceivedEvent extends FxEvent {
    public MwAccountsReceivedEvent() {
        super("mw_accounts_received");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
