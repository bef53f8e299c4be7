package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collector that accepts each emitted Unit and does nothing with it.
public final class UnitFlowCollector implements FlowCollector {
    public static final UnitFlowCollector INSTANCE = new UnitFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if anything other than Unit is emitted.
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }
}
