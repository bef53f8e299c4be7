package app.checkout;

import io.primer.android.internal.BaseEvent;

/**
 * Abstract base for action events. It adds nothing to BaseEvent.
 */
public abstract class BaseActionEvent implements BaseEvent {}
