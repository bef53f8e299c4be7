package app.checkout;

/**
 * Abstract base for action events. It adds nothing to BaseEvent.
 */
public abstract class BaseActionEvent extends BaseEvent {}
