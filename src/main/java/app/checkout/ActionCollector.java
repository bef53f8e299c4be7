/*
 * Flow collector that treats every emitted value alike: it passes CollectedEvent.INSTANCE to the
 * handler's a method and completes with Unit, so the emitted text never reaches the handler.
 */
package app.checkout;

import io.primer.android.internal.gi0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {

    public final gi0 handler;

    public ActionCollector(gi0 handler) {
        this.handler = handler;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a String throws ClassCastException here, before the handler is
        // called.
        String str = (String) value;
        this.handler.a(CollectedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
