/*
 * Event that passes "mw_accounts_requested" to FxEvent; amplitudeName is never assigned, so
 * getAmplitude yields null.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class MwAccountsRequested extends FxEvent {
    public MwAccountsRequested() {
        super("mw_accounts_requested");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
