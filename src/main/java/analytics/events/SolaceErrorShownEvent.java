/*
 * Analytics event named solace_error_message_shown; every getter is inherited from FxEvent
 * unchanged.
 */
package analytics.events;

public final class SolaceErrorShownEvent extends FxEvent {
    public SolaceErrorShownEvent() {
        super("solace_error_message_shown");
    }
}
