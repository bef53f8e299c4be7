/*
 * Analytics event named other_methods; every getter is inherited from FxEvent unchanged.
 */
package analytics.events;

public final class OtherMethodsEvent extends FxEvent {
    public OtherMethodsEvent() {
        super("other_methods");
    }
}
