package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each emission triggers one callback call, however many values the flow emits.
 */
public final class CallbackCollector implements FlowCollector {

    public final Function1 callback;

    public CallbackCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The emitted value is ignored; the callback is invoked with null.
        callback.invoke(null);
        // Returns Unit directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
