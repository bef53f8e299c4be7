/*
 * Analytics event named acc_download; its getAmplitude override returns null, and other getters
 * come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class AccountDownloadEvent extends FxEvent {
    public AccountDownloadEvent() {
        super("acc_download");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
