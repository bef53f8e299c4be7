/*
 * Analytics event named appropriateness_test_complete; the constructor fixes a registration
 * description that getAmplitude returns on every call, while other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class AppropriatenessTestCompletedEvent extends FxEvent {
    private final String description;

    public AppropriatenessTestCompletedEvent() {
        super("appropriateness_test_complete");
        this.description = "Registration: trading CFDs is simple completed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
