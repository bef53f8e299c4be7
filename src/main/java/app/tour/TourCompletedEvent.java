/*
 * FxEvent built with "tour_completed". getAmplitude is overridden to return a separate fixed
 * message, so Amplitude gets that message.
 */
package app.tour;

import analytics.events.FxEvent;

import org.jetbrains.annotations.NotNull;

public final class TourCompletedEvent extends FxEvent {
    @NotNull
    private final String message;

    public TourCompletedEvent() {
        super("tour_completed");
        this.message = "Activation tour: tapped compete tour";
    }

    @Override // analytics.events.FxEvent
    @NotNull
    public String getAmplitude() {
        return this.message;
    }
}
