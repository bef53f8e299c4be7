package app.checkout;

/**
 * Abstract base for action events: the parameters that a use case such as DataSourceFlow takes.
 */
public abstract class BaseActionEvent extends BaseEvent implements io.primer.android.internal.io0 {}
