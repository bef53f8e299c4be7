/*
 * Analytics event named tap_calendar; getAmplitude returns the fixed menu description set in the
 * constructor, and all other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class CalendarPageOpenedEvent extends FxEvent {
    private final String description;

    public CalendarPageOpenedEvent() {
        super("tap_calendar");
        this.description = "Menu: opened the calendar page";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
