/*
 * Analytics event named tax_id_complete; getAmplitude returns the fixed TaxID description set in
 * the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class TaxIdCompletedEvent extends FxEvent {
    private final String description;

    public TaxIdCompletedEvent() {
        super("tax_id_complete");
        this.description = "TaxID: taxID submission completed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
