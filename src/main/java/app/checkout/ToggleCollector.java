/*
 * Stateless shared collector that unboxes each emitted Boolean and drops it, so collecting just
 * drains the flow. A non-Boolean value throws ClassCastException and a null throws
 * NullPointerException.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleCollector implements FlowCollector {

    public static final ToggleCollector INSTANCE = new ToggleCollector();

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
