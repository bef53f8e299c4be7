/*
 * Analytics event named tax_id_completed; getAmplitude returns the fixed TaxID description set in
 * the constructor, and other getters are inherited.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class W8BenCompletedEvent extends FxEvent {
    private final String description;

    public W8BenCompletedEvent() {
        super("tax_id_completed");
        this.description = "TaxID: w8ben completed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
