/*
 * Analytics event named tax_id_failed; getAmplitude returns the fixed TaxID description set in the
 * constructor, and other getters are inherited.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TaxIdFailedEvent extends FxEvent {
    private final String description;

    public TaxIdFailedEvent() {
        super("tax_id_failed");
        this.description = "TaxID: w8ben failed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
