package app.checkout;

/**
 * Abstract with no members; subclasses supply all state.
 */
public abstract class BaseEvent {
}
