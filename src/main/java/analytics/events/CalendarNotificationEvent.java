/*
 * Analytics event named calendar_notification_on_event; getAmplitude returns the fixed calendar
 * description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class CalendarNotificationEvent extends FxEvent {
    private final String description;

    public CalendarNotificationEvent() {
        super("calendar_notification_on_event");
        this.description = "Calendar: notification on calendar event";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}
