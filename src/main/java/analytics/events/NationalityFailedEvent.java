/*
 * Analytics event named nationality_failed; getAmplitude returns the fixed registration
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class NationalityFailedEvent extends FxEvent {
    private final String description;

    public NationalityFailedEvent() {
        super("nationality_failed");
        this.description = "Registration: nationality failed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
