/*
 * Collects a flow and, for each emitted value, may pass CheckoutState.AWAITING_USER to the handler
 * and then invokes the callback with null. The awaitingUser flag is fixed at construction, so
 * every emission takes the same branch.
 */
package app.checkout;

import io.primer.android.internal.s81;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class AwaitingStateCollector implements FlowCollector {

    public final boolean awaitingUser;
    public final s81 handler;
    public final Function1 callback;

    public AwaitingStateCollector(boolean awaitingUser, s81 handler, Function1 callback) {
        this.awaitingUser = awaitingUser;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        // If awaiting user, report that state before invoking the callback.
        if (awaitingUser) {
            handler.a(CheckoutState.AWAITING_USER);
        }
        // Runs on every emission whatever the flag is, and the emitted value itself is never read.
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
