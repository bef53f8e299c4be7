/*
 * Analytics event named calendar_expanded_event; getAmplitude returns the fixed calendar
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class CalendarEventExpandedEvent extends FxEvent {
    private final String description;

    public CalendarEventExpandedEvent() {
        super("calendar_expanded_event");
        this.description = "Calendar: expand calendar event";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
