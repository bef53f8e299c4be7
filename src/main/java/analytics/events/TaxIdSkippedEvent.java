/*
 * Analytics event named tax_id_skip; getAmplitude returns the fixed TaxID description set in the
 * constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TaxIdSkippedEvent extends FxEvent {
    private final String description;

    public TaxIdSkippedEvent() {
        super("tax_id_skip");
        this.description = "TaxID: tapped skip for now";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
