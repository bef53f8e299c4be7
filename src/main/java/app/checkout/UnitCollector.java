/*
 * Shared collector that accepts Unit values and does nothing with them.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitCollector implements FlowCollector {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not Unit throws ClassCastException here; otherwise emission just
        // completes.
        Unit unit = (Unit) value;
        return Unit.INSTANCE;
    }
}
