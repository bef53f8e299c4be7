/*
 * Collector that casts each emitted value to String and passes it to PaymentCoordinator's
 * access$setResumeToken$p. A value that is not a String throws ClassCastException.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringCollector implements FlowCollector {
    public final PaymentCoordinator target;

    public StringCollector(PaymentCoordinator paymentCoordinator) {
        this.target = paymentCoordinator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PaymentCoordinator.access$setResumeToken$p(this.target, (String) obj);
        return Unit.INSTANCE;
    }
}
