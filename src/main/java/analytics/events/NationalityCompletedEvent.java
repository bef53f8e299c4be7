/*
 * Analytics event named nationality_completed; getAmplitude returns the fixed registration
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class NationalityCompletedEvent extends FxEvent {
    private final String description;

    public NationalityCompletedEvent() {
        super("nationality_completed");
        this.description = "Registration: nationality completed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
