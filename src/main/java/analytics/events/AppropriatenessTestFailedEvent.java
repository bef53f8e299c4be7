/*
 * Analytics event named appropriateness_test_failed; the constructor fixes a registration
 * description that getAmplitude returns on every call, and other getters are inherited.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class AppropriatenessTestFailedEvent extends FxEvent {
    private final String description;

    public AppropriatenessTestFailedEvent() {
        super("appropriateness_test_failed");
        this.description = "Registration: trading CFDs is simple failed";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
