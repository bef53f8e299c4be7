package app.analytics2;

import analytics3.Event2;

import events.TrackerEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the event from the Amplitude SDK to a 'bridge' event that is sent to the Amplitude Event Bridge
 */
public abstract class BridgeEventMapper {

    /**
     * Carries only the type, event properties, user properties, groups and group properties into
     * the bridge event, in that argument order.
     */
    @NotNull
    public static final Event2 toBridgeEvent(@NotNull TrackerEvent $this$toBridgeEvent) {
        return new Event2(
                $this$toBridgeEvent.getEventType(),
                $this$toBridgeEvent.getEventProperties(),
                $this$toBridgeEvent.getUserProperties(),
                $this$toBridgeEvent.getGroups(),
                $this$toBridgeEvent.getGroupProperties()
        );
    }
}
