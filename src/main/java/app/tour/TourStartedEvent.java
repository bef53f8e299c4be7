/*
 * FxEvent built with "tour_started". getAmplitude is overridden to return a separate fixed
 * message, which the constructor sets to a non-null literal.
 */
package app.tour;

import analytics.events.FxEvent;

import org.jetbrains.annotations.Nullable;

public final class TourStartedEvent extends FxEvent {
    @Nullable
    private final String message;

    public TourStartedEvent() {
        super("tour_started");
        this.message = "Activation tour: tapped start tour";
    }

    @Override // analytics.events.FxEvent
    @Nullable
    public String getAmplitude() {
        return this.message;
    }
}
